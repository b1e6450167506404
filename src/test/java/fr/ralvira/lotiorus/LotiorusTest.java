/*
 * Each test builds a new Server over a JUnit temporary folder, feeds it text lines through
 * Server.handle, and compares what players and the console received, all captured in one byte
 * buffer. demarrer runs before every test and its start call makes Bukkit point at that server.
 * taper clears the buffer first, so each assertion sees only the output of its own lines. Some
 * tests also read the YAML files the plug-in writes under plugins/Lotiorus. The restart test calls
 * stop and then demarrer on the same folder to check what is loaded back.
 */
package fr.ralvira.lotiorus;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import fr.ralvira.lotiorus.grade.Grade;
import fr.ralvira.lotiorus.grade.GradeManager;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Runs the plug-in on the stand-in server, as a user types into it, and reads what each player gets. */
class LotiorusTest {

    /**
     * JUnit gives each test its own empty folder, so files saved by one test never reach another.
     */
    @TempDir
    File dossier;

    /**
     * Every player and the console print into this one buffer, each line prefixed "[name] " or
     * "[Console] ", so an expected string interleaves their lines in the order they were sent.
     */
    private final ByteArrayOutputStream sortie = new ByteArrayOutputStream();
    private Server serveur;

    @BeforeEach
    void demarrer() throws Exception {
        // Writing UTF-8 and reading back with the same charset keeps "é", "€" and "§" intact in
        // the compared text.
        serveur = new Server(dossier, new PrintStream(sortie, true, UTF_8));
        // start reads plugin.yml and calls onEnable, so the plug-in's files and executors exist
        // before any test body runs.
        serveur.start();
    }

    /** Types the lines and returns what was printed for them. */
    private String taper(String... lignes) throws Exception {
        // Drops the output of earlier calls, including a test's own setup lines, so the result
        // holds only these lines.
        sortie.reset();
        for (String ligne : lignes) {
            serveur.handle(ligne);
        }
        return sortie.toString(UTF_8);
    }

    /**
     * Matches where Server puts the plug-in data, folder/plugins/<name from plugin.yml>; this
     * assumes that name is Lotiorus.
     */
    private File fichier(String nom) {
        return new File(dossier, "plugins/Lotiorus/" + nom);
    }

    /**
     * Both players must have joined, or handle prints "No player named …" instead of a balance.
     */
    private void assertSoldes(String alice, String bob) throws Exception {
        assertEquals("[Alice] Vous avez " + alice + " €\n[Bob] Vous avez " + bob + " €\n", taper("Alice /money", "Bob /money"));
    }

    @Test
    void enableCreatesTheFilesAndSetsEveryExecutor() throws Exception {
        assertTrue(fichier("economy.yml").isFile());
        assertTrue(fichier("grades.yml").isFile());
        // A line that starts with a slash goes to the console; with no arguments each executor
        // returns false and Command.execute prints that command's usage, so the five usages show
        // that onEnable set an executor for every command.
        assertEquals("[Console] /money\n[Console] /pay <joueur> <montant>\n[Console] /hp <joueur>\n"
                        + "[Console] /grade [grade]\n[Console] /eco <give|take|set> <joueur> <montant>\n",
                taper("/money", "/pay", "/hp", "/grade", "/eco"));
    }

    @Test
    void joinOpensAnAccountGreetsAndShowsTheGrade() throws Exception {
        String texte = taper("join Alice");
        assertTrue(texte.contains("[Alice] §6Bienvenue sur le serveur Alice !\n[Alice] §6Alice§f a rejoint Lotiorus !\n"), texte);
        Player alice = Bukkit.getPlayer("Alice");
        // The UUID comes from the name alone, so the same key appears on every run; 100.0 is the
        // opening balance expected for a new account.
        assertTrue(Files.readString(fichier("economy.yml").toPath()).contains(alice.getUniqueId() + ": 100.0"));
        assertEquals("§7[MEMBRE] Alice", alice.getDisplayName());
        assertEquals("§7[MEMBRE] Alice", alice.getPlayerListName());
    }

    @Test
    void moneyShowsTheBalance() throws Exception {
        taper("join Alice");
        assertEquals("[Alice] Vous avez 100.0 €\n", taper("Alice /money"));
    }

    @Test
    void payMovesMoneyBetweenPlayers() throws Exception {
        taper("join Alice", "join Bob");
        // The amount "30" is read as a number and echoed as 30.0.
        assertEquals("[Alice] Vous avez envoyé 30.0 € à Bob.\n[Bob] Vous avez reçu 30.0 € de Alice.\n", taper("Alice /pay Bob 30"));
        assertSoldes("70.0", "130.0");
    }

    @Test
    void payRefusalsLeaveBothBalances() throws Exception {
        taper("join Alice", "join Bob");
        String usage = "[Alice] /pay <joueur> <montant>\n";
        // Each refusal prints a reason followed by the usage, which means the executor returned
        // false. The cases are: a missing amount, an offline target, a non-number, zero, NaN
        // (reported as not above 0), and 100.5 against a balance of 100.0.
        assertEquals("[Alice] Utilisation : /pay <joueur> <montant>\n" + usage
                        + "[Alice] Ce joueur n'est pas connecté.\n" + usage
                        + "[Alice] Le montant doit être un nombre.\n" + usage
                        + "[Alice] Le montant doit être supérieur à 0.\n" + usage
                        + "[Alice] Le montant doit être supérieur à 0.\n" + usage
                        + "[Alice] Vous n'avez pas assez d'argent.\n" + usage,
                taper("Alice /pay Bob", "Alice /pay Zoe 5", "Alice /pay Bob abc", "Alice /pay Bob 0", "Alice /pay Bob NaN", "Alice /pay Bob 100.5"));
        // Unchanged balances show that no refused payment moved money.
        assertSoldes("100.0", "100.0");
    }

    @Test
    void ecoGivesTakesAndSetsForAnOpAdministrateurAndTheConsole() throws Exception {
        // Alice needs both op and the ADMINISTRATEUR grade, and she sets the grade through /grade,
        // which itself requires op.
        taper("join Alice", "join Bob", "op Alice", "Alice /grade ADMINISTRATEUR");
        assertEquals("[Alice] Vous avez donné 5.0 € à Bob\n[Alice] Vous avez retiré 20.0 € à Bob\n",
                taper("Alice /eco give Bob 5", "Alice /eco take Bob 20"));
        // Alice's balance stays at 100.0 while Bob's goes 100 + 5 − 20 = 85.
        assertSoldes("100.0", "85.0");
        // The console's isOp always returns true, and it holds no grade, yet set succeeds.
        assertEquals("[Console] Le solde de Bob est maintenant de 42.0 €\n", taper("/eco set Bob 42"));
        assertSoldes("100.0", "42.0");
    }

    @Test
    void ecoRefusesWhoLacksTheGradeOrOp() throws Exception {
        taper("join Alice", "join Bob", "op Alice");
        // Bob gets the grade directly without op, so the two refusals separate the checks: Alice
        // has op but no grade, Bob has the grade but no op.
        GradeManager.setGrade(Bukkit.getPlayer("Bob"), Grade.ADMINISTRATEUR);
        assertEquals("[Alice] §cVous n'avez pas accès à cette commande.\n[Bob] Vous n'avez pas la permission.\n",
                taper("Alice /eco give Alice 5", "Bob /eco give Bob 5"));
        assertSoldes("100.0", "100.0");
    }

    @Test
    void ecoAnswersBadArguments() throws Exception {
        taper("join Bob");
        // Here "NaN" fails as not a number, whereas /pay reports it as not above 0; "pay" is not a
        // subcommand of /eco.
        assertEquals("[Console] /eco <give|take|set> <joueur> <montant>\n[Console] Ce joueur n'est pas connecté.\n"
                        + "[Console] Le montant doit être un nombre.\n[Console] Le montant doit être un nombre.\n[Console] Commande inconnue.\n",
                taper("/eco give Bob", "/eco give Zoe 5", "/eco give Bob cinq", "/eco give Bob NaN", "/eco pay Bob 5"));
    }

    @Test
    void gradeShowsSetsAndRefreshesTheNames() throws Exception {
        taper("join Alice", "op Alice");
        // The lowercase "vip" is accepted and reported back as VIP.
        assertEquals("[Alice] Votre grade : MEMBRE\n[Alice] Votre grade est maintenant : VIP\n",
                taper("Alice /grade", "Alice /grade vip"));
        Player alice = Bukkit.getPlayer("Alice");
        assertEquals("§e[VIP] Alice", alice.getDisplayName());
        assertEquals("§e[VIP] Alice", alice.getPlayerListName());
        // The new grade is already written to grades.yml under the UUID, before any quit or stop.
        assertTrue(Files.readString(fichier("grades.yml").toPath()).contains(alice.getUniqueId() + ": VIP"));
    }

    @Test
    void gradeRefusesAnUnknownGradeAndANonOp() throws Exception {
        taper("join Alice", "join Bob", "op Alice", "Alice /grade vip");
        // A refused change leaves the grade as it was: Alice stays VIP, and Bob, not op, stays
        // MEMBRE.
        assertEquals("[Alice] Ce grade n'existe pas.\n[Alice] Votre grade : VIP\n"
                        + "[Bob] Vous n'avez pas la permission.\n[Bob] Votre grade : MEMBRE\n",
                taper("Alice /grade chef", "Alice /grade", "Bob /grade FONDATEUR", "Bob /grade"));
    }

    @Test
    void hpShowsABarColouredByHealth() throws Exception {
        taper("join Alice", "join Bob");
        // Health out of 20 sets progress and colour: 20 gives 1.0 GREEN, 8 gives 0.4 YELLOW, 2
        // gives 0.1 RED. Each later /hp removes the previous bar before showing the new one.
        assertEquals("[Alice] Bob\n[Alice] [boss bar] Bob GREEN SEGMENTED_20 1.0\n"
                        + "[Alice] Bob\n[Alice] [boss bar removed] Bob\n[Alice] [boss bar] Bob YELLOW SEGMENTED_20 0.4\n"
                        + "[Alice] Bob\n[Alice] [boss bar removed] Bob\n[Alice] [boss bar] Bob RED SEGMENTED_20 0.1\n",
                taper("Alice /hp Bob", "health Bob 8", "Alice /hp Bob", "health Bob 2", "Alice /hp Bob"));
    }

    @Test
    void hpAnswersAnUnknownPlayerOrNoArgument() throws Exception {
        taper("join Alice");
        // With no argument, the executor returns false, so only the usage is printed.
        assertEquals("[Alice] Zoe\n[Alice] Ce joueur n'existe pas.\n[Alice] /hp <joueur>\n", taper("Alice /hp Zoe", "Alice /hp"));
    }

    @Test
    void infoShowsTheBanner() throws Exception {
        taper("join Alice");
        assertEquals("[Alice] §6===== Lotiorus =====\n[Alice] §eVersion : §f0.0.1\n[Alice] §eAutrice : §fPseudoExemple\n[Alice] \n"
                        + "[Alice] §aSystèmes :\n[Alice] §7- Économie\n[Alice] §7- Grades\n[Alice] §7- Permissions\n",
                taper("Alice /info"));
    }

    @Test
    void chatShowsThePrefixAndThePercentAsTyped() throws Exception {
        taper("join Alice", "join Bob");
        // Server builds the broadcast with String.format(event.getFormat(), name, message), so
        // "100%" comes through only if the message stays an argument and is not written into the
        // format.
        assertTrue(taper("Alice bonjour à 100%").contains("[Bob] §7[MEMBRE] Alice §7> §fbonjour à 100%\n"));
    }

    @Test
    void quitSavesTheEconomy() throws Exception {
        taper("join Alice");
        // Deleting the file written at join shows that quit writes it again.
        Files.delete(fichier("economy.yml").toPath());
        taper("quit Alice");
        assertTrue(Files.readString(fichier("economy.yml").toPath()).contains(": 100.0"));
    }

    @Test
    void aRestartFindsTheBalancesAndGradesAsLeft() throws Exception {
        taper("join Alice", "join Bob", "op Alice", "Alice /pay Bob 30", "Alice /grade vip", "quit Alice");
        Files.delete(fichier("economy.yml").toPath());
        // economy.yml was deleted after Alice quit, and Bob never quit, so the balances found
        // after the restart, 70.0 and 130.0, must be written by stop, which calls onDisable.
        serveur.stop();
        // A new Server over the same folder makes the plug-in read back what it saved.
        demarrer();
        taper("join Alice", "join Bob");
        assertSoldes("70.0", "130.0");
        assertEquals("§e[VIP] Alice", Bukkit.getPlayer("Alice").getDisplayName());
    }
}
