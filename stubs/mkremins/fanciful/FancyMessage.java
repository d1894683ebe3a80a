// Replaces the Fanciful library's FancyMessage, which no registry here serves, with the members
// that the plug-in calls. It builds the Minecraft JSON chat message with BungeeCord's chat API; the
// stand-in player shows that JSON as what the player receives.
package mkremins.fanciful;

import net.md_5.bungee.api.chat.ClickEvent;
import net.md_5.bungee.api.chat.ComponentBuilder;
import net.md_5.bungee.api.chat.HoverEvent;
import net.md_5.bungee.api.chat.hover.content.Text;
import net.md_5.bungee.chat.ComponentSerializer;

import org.bukkit.entity.Player;

public class FancyMessage {

    private final ComponentBuilder builder;

    public FancyMessage(String firstPartText) {
        builder = new ComponentBuilder(firstPartText);
    }

    /** Starts a new part; the click and hover actions that follow belong to it alone. */
    public FancyMessage then(String text) {
        builder.append(text, ComponentBuilder.FormatRetention.NONE);
        return this;
    }

    public FancyMessage link(String url) {
        builder.event(new ClickEvent(ClickEvent.Action.OPEN_URL, url));
        return this;
    }

    public FancyMessage command(String command) {
        builder.event(new ClickEvent(ClickEvent.Action.RUN_COMMAND, command));
        return this;
    }

    public FancyMessage suggest(String command) {
        builder.event(new ClickEvent(ClickEvent.Action.SUGGEST_COMMAND, command));
        return this;
    }

    public FancyMessage tooltip(String text) {
        builder.event(new HoverEvent(HoverEvent.Action.SHOW_TEXT, new Text(text)));
        return this;
    }

    public void send(Player player) {
        player.sendMessage(ComponentSerializer.toString(builder.create()));
    }
}
