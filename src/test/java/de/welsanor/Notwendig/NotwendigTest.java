/*
 * Tests each command of the plug-in by dispatching it as Alex or the console and comparing every
 * line printed to standard output, since the players, the console and the world print each message
 * and change they receive. Before each test, standard output goes into a buffer, then Bukkit.load
 * clears the players and commands, makes a new world and enables the plug-in, and Alex and Bob
 * join. The run helper resets that buffer, so each call returns only the lines of its own command,
 * in the order they were printed.
 */
package de.welsanor.Notwendig;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Runs each command by its label through the stand-in server, which has loaded the plug-in from
 * plugin.yml, and reads what the players, the console and the world show.
 */
class NotwendigTest {

    /**
     * Every message from the plug-in begins with this prefix; REFUSED is the single line Alex gets
     * when he lacks the node for a command.
     */
    private static final String PREFIX = "§aNotwendig §8| ";
    private static final String REFUSED = "[Alex] " + PREFIX + "§7Dafür hast du keine Rechte";

    /**
     * Kept so that restoreOut can give output back after each test; otherwise anything printed
     * later would go into this test's buffer.
     */
    private final PrintStream systemOut = System.out;
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private Player alex;

    @BeforeEach
    void startServer() throws ReflectiveOperationException {
        // Output is redirected before load so that the banner printed while enabling is captured;
        // UTF-8 on both sides keeps § and umlauts comparable.
        System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
        Bukkit.load();
        // Bukkit keys players by lower-cased name; Alex is kept as the sender, while Bob is only a
        // target and is fetched by getPlayer where needed.
        alex = Bukkit.join("Alex");
        Bukkit.join("Bob");
    }

    @AfterEach
    void restoreOut() {
        System.setOut(systemOut);
    }

    private List<String> run(CommandSender sender, String commandLine) {
        out.reset();
        // Fails when the label is not registered or the executor returns false; the command line
        // is the failure message.
        assertTrue(Bukkit.dispatchCommand(sender, commandLine), commandLine);
        // Each println becomes one entry, for example "* world: time 1000" or "[Alex] " followed
        // by the message.
        return out.toString(StandardCharsets.UTF_8).lines().toList();
    }

    /** The click and hover actions of the part with this text in the JSON message Alex got. */
    private static String actions(List<String> received, String text) {
        // The help message must arrive as a single line, the JSON that FancyMessage serialised.
        assertEquals(1, received.size());
        // Removes the name tag that Player.sendMessage puts before the message.
        String json = received.get(0).substring("[Alex] ".length());
        for (JsonElement element : new JsonParser().parse(json).getAsJsonObject().getAsJsonArray("extra")) {
            JsonObject part = element.getAsJsonObject();
            // Text is matched whole, trailing newlines included, which is how the two parts both
            // showing *klick* are told apart.
            if (part.get("text").getAsString().equals(text)) {
                JsonObject click = part.getAsJsonObject("clickEvent");
                JsonObject hover = part.getAsJsonObject("hoverEvent");
                return (click == null ? "-" : click.get("action").getAsString() + " " + click.get("value").getAsString())
                        + " | " + (hover == null ? "-" : hover.get("action").getAsString() + " " + hover.get("contents").getAsString());
            }
        }
        // Returned instead of failing, so that the assertEquals in the caller prints the whole
        // JSON.
        return "no part " + text + " in " + json;
    }

    @Test
    void enablingShowsNameAndVersionFromPluginYml() {
        // The banner was printed during load in startServer, before any run reset the buffer.
        String banner = out.toString(StandardCharsets.UTF_8);
        assertTrue(banner.contains("[console] §7Plugin §8: §aNotwendig\n"), banner);
        assertTrue(banner.contains("[console] §7Version §8: §a1.0\n"), banner);
    }

    @Test
    void everyLabelAnswersAndRefusesTheConsole() {
        // Every label has to exist in plugin.yml, or run fails on the false from dispatchCommand.
        for (String label : List.of("heilen", "hunger", "tag", "nacht", "gm", "cc", "sonne", "notwendig", "nw", "regen")) {
            assertEquals(List.of("[console] " + PREFIX + "§7Diesen Befehl darf man nur als Spieler benutzen"),
                    run(Bukkit.getConsoleSender(), label), label);
        }
    }

    @Test
    void heilenHealsOneselfOrAnotherPlayerWhoIsTold() {
        // The ".andere" node is needed only when the command names another player.
        alex.permissions.addAll(List.of("nw.heilen", "nw.heilen.andere"));
        assertEquals(List.of("* Alex: health 20.0", "[Alex] " + PREFIX + "§7Du wurdest geheilt"), run(alex, "heilen"));
        // For another player the sender's confirmation comes first, then the change to Bob, then
        // Bob's notice.
        assertEquals(List.of("[Alex] " + PREFIX + "§7Du hast §aBob §7geheilt", "* Bob: health 20.0",
                "[Bob] " + PREFIX + "§7Du wurdest von §aAlex §7geheilt"), run(alex, "heilen bob"));
        // Healing restores getMaxHealth, so 30.0 for Alex and 10.0 for Bob instead of the default
        // 20.0.
        alex.maxHealth = 30.0;
        Bukkit.getPlayer("Bob").maxHealth = 10.0;
        assertEquals("* Alex: health 30.0", run(alex, "heilen").get(0));
        // Index 1 because, when another player is healed, the change to him is the second line.
        assertEquals("* Bob: health 10.0", run(alex, "heilen Bob").get(1));
    }

    @Test
    void hungerFeedsOneselfOrAnotherPlayerWhoIsTold() {
        alex.permissions.addAll(List.of("nw.hunger", "nw.hunger.andere"));
        assertEquals(List.of("* Alex: food level 20", "[Alex] " + PREFIX + "§7Du wurdest gefüttert"), run(alex, "hunger"));
        assertEquals(List.of("[Alex] " + PREFIX + "§7Du hast §aBob §7gefüttert", "* Bob: food level 20",
                "[Bob] " + PREFIX + "§7Du wurdest von §aAlex §7gefüttert"), run(alex, "hunger Bob"));
    }

    @Test
    void tagAndNachtSetTheTimeOfTheSendersWorld() {
        // An operator passes every hasPermission check, so no nodes are needed.
        alex.setOp(true);
        assertEquals(List.of("* world: time 1000", "[Alex] " + PREFIX + "§7Die Zeit wurde auf §aTag §7gestellt"), run(alex, "tag"));
        assertEquals(List.of("* world: time 19000", "[Alex] " + PREFIX + "§7Die Zeit wurde auf §aNacht §7gestellt"), run(alex, "nacht"));
    }

    @Test
    void gmSetsOnesOwnModeOrAnotherPlayersWhoIsToldByWhom() {
        alex.setOp(true);
        // Both arrays are indexed by the number given to gm: 2 maps to Abenteuer and ADVENTURE.
        String[] names = {"Überleben", "Kreativ", "Abenteuer", "Beobachter"};
        String[] modes = {"SURVIVAL", "CREATIVE", "ADVENTURE", "SPECTATOR"};
        for (int i = 0; i < 4; i++) {
            // For oneself the message is printed before the mode changes, the opposite of heilen.
            assertEquals(List.of("[Alex] " + PREFIX + "§7Du wurdest in den §a" + names[i] + "spielmodus §7gesetzt",
                    "* Alex: game mode " + modes[i]), run(alex, "gm " + i));
        }
        assertEquals(List.of("[Alex] " + PREFIX + "§7Du hast den Spieler §aBob §7in den §aAbenteuerspielmodus §7gesetzt",
                "* Bob: game mode ADVENTURE",
                "[Bob] " + PREFIX + "§7Du wurdest von dem Spieler §aAlex §7in den §aAbenteuerspielmodus §7gesetzt"), run(alex, "gm 2 Bob"));
    }

    @Test
    void ccBlanksEveryonesChatThenTellsEverybodyWhoClearedIt() {
        alex.permissions.add("nw.cc");
        List<String> lines = run(alex, "cc");
        String broadcast = PREFIX + "§7Der Chat wurde von §aAlex §7gelöscht";
        // Each online player gets 105 lines holding a single space, in join order because the
        // players map keeps insertion order.
        assertEquals(Collections.nCopies(105, "[Alex]  "), lines.subList(0, 105));
        assertEquals(Collections.nCopies(105, "[Bob]  "), lines.subList(105, 210));
        // broadcastMessage reaches the players in join order and then the console, which got no
        // blank lines.
        assertEquals(List.of("[Alex] " + broadcast, "[Bob] " + broadcast, "[console] " + broadcast), lines.subList(210, lines.size()));
    }

    @Test
    void sonneClearsTheWeatherAndRegenBringsAThunderstorm() {
        alex.permissions.addAll(List.of("nw.sonne", "nw.regen"));
        // Thundering is set before storm for both commands.
        assertEquals(List.of("* world: thundering false", "* world: storm false",
                "[Alex] " + PREFIX + "§7Das Wetter wurde auf §asonnig §7gesetzt"), run(alex, "sonne"));
        assertEquals(List.of("* world: thundering true", "* world: storm true",
                "[Alex] " + PREFIX + "§7Das Wetter wurde auf §aregnig §7gesetzt"), run(alex, "regen"));
    }

    @Test
    void helpSendsAClickableOverviewAndTwoPages() {
        // Both nw and notwendig are labels; with no arguments the overview is sent.
        List<String> overview = run(alex, "nw");
        assertEquals("open_url https://channel.example/ | show_text §a*klick*", actions(overview, "§a*klick*\n"));
        assertEquals("- | -", actions(overview, "§7Hilfe zu allen Befehlen\n"));
        // The second *klick* part, told apart by its extra newline, runs the command that opens
        // page 1.
        assertEquals("run_command /notwendig hilfe | show_text §a*klick*", actions(overview, "§a*klick*\n\n"));

        List<String> first = run(alex, "notwendig hilfe");
        assertEquals("- | -", actions(first, "§8§m----------§r §aHilfe §8| §7Seite 1/2 §8§m----------\n\n"));
        assertEquals("suggest_command /gm <0,1,2,3> <Spieler> | show_text §7Tippe /gm <0,1,2,3> <Spieler>",
                actions(first, "§a/gm §8- §7setzt dich in verschiedene Spielmodies\n"));
        // A page asked for by number is a separate message from the one sent by hilfe, so its text
        // is matched separately.
        assertEquals("suggest_command /gm <0,1,2,3> <Spieler> | show_text §7Tippe /gm <0,1,2,3> <Spieler>",
                actions(run(alex, "nw seite 1"), "§a/gm §8- §7setzt dich und andere in verschiedene Spielmodies\n"));
        assertEquals("suggest_command /heilen | show_text §7Tippe /heilen <Spieler>",
                actions(run(alex, "nw seite 2"), "§a/heilen §8- §7Heilt dich und andere\n"));
    }

    @Test
    void withoutItsNodeEachCommandRefusesAndChangesNothing() {
        // Alex holds no node and is not an operator, so only the refusal is printed and no change
        // appears.
        for (String commandLine : List.of("heilen", "heilen Bob", "hunger", "hunger Bob", "tag", "nacht", "gm 0", "gm 0 Bob",
                "cc", "sonne", "regen")) {
            assertEquals(List.of(REFUSED), run(alex, commandLine), commandLine);
        }
    }

    @Test
    void nodesForOnesOwnAndForOtherPlayersAreSeparate() {
        // gm checks one node per mode, nw.gm followed by the digit, with ".andere" when another
        // player is named.
        alex.permissions.addAll(List.of("nw.heilen", "nw.hunger.andere", "nw.gm0", "nw.gm1.andere"));
        for (String commandLine : List.of("heilen Bob", "hunger", "gm 0 Bob", "gm 1", "gm 2", "gm 3", "gm 2 Bob", "gm 3 Bob")) {
            assertEquals(List.of(REFUSED), run(alex, commandLine), commandLine);
        }
        for (String commandLine : List.of("heilen", "hunger Bob", "gm 0", "gm 1 Bob")) {
            // Only checks that no refusal came; what the command printed is tested elsewhere.
            assertNotEquals(List.of(REFUSED), run(alex, commandLine), commandLine);
        }
    }

    @Test
    void anOfflineTargetIsEchoedBack() {
        alex.setOp(true);
        // Carl never joined, so getPlayer finds no one and the name is sent back.
        for (String commandLine : List.of("heilen Carl", "hunger Carl", "gm 1 Carl")) {
            assertEquals(List.of("[Alex] " + PREFIX + "§7Der Spieler §aCarl §7ist nicht online"), run(alex, commandLine), commandLine);
        }
    }

    @Test
    void wrongArgumentsGetTheUsageMessage() {
        alex.setOp(true);
        // Pairs of command line and expected usage: too many names, a missing or out-of-range
        // mode, extra words, and a help page beyond 2.
        String[][] usages = {{"heilen Bob Carl", "/heilen <Spieler>"}, {"hunger Bob Carl", "/hunger <Spieler>"},
                {"gm", "/gm <0,1,2,3> <Spieler>"}, {"gm 4", "/gm <0,1,2,3> <Spieler>"}, {"gm 4 Bob", "/gm <0,1,2,3> <Spieler>"},
                {"gm 1 Bob Carl", "/gm <0,1,2,3> <Spieler>"}, {"cc x", "/cc"}, {"sonne x", "/sonne"}, {"regen x", "/regen"},
                {"nw hilfe 3", "/hilfe <Seite>"}, {"nw a b c", "/hilfe <Seite>"}};
        for (String[] usage : usages) {
            assertEquals(List.of("[Alex] " + PREFIX + "§7Bitte Benutze: §a" + usage[1]), run(alex, usage[0]), usage[0]);
        }
    }
}
