// Own stand-in for EntityArgument.
package net.minecraft.commands.arguments;

import java.util.*;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;

// A player's name, @a or @s, looked up when the command runs.
public class EntityArgument implements ArgumentType<String> {
	public static EntityArgument m_91470_() { return new EntityArgument(); }
	public String parse(StringReader reader) {
		if (reader.canRead() && reader.peek() == '@') { reader.skip(); return "@" + reader.readUnquotedString(); }
		return reader.readUnquotedString();
	}
	public static Collection<ServerPlayer> m_91477_(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
		String selector = context.getArgument(name, String.class);
		CommandSourceStack source = context.getSource();
		// Only @a, @s and names match here; Minecraft also accepts @p, @r, @e and bracketed
		// options.
		List<ServerPlayer> players = source.m_81377_().m_6846_().m_11314_().stream().filter(player -> selector.equals("@a")
				|| selector.equals("@s") && player == source.m_230896_() || player.m_7755_().getString().equals(selector)).toList();
		if (players.isEmpty()) throw new CommandSyntaxException("No player was found");
		return players;
	}
}
