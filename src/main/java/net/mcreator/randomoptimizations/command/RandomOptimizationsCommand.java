/*
 * Registers a command tree whose branches post fake chat, join and leave lines, spawn mod entities
 * around the player who ran it, move targets to another dimension, or arm a chat trigger word.
 * Most branches take an optional minute limit, which becomes a random delay in seconds. The work
 * then runs on one shared scheduler thread and is handed back to the server through execute before
 * it touches players or levels. The trigger word lives in a static field that the DeathMessage
 * branch sets and the chat handler reads; the handler does nothing until that field holds a
 * non-empty string.
 */
package net.mcreator.randomoptimizations.command;

import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;

import java.util.Collection;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import net.mcreator.randomoptimizations.entity.HimEntity;
import net.mcreator.randomoptimizations.entity.InvisibleguyEntity;
import net.mcreator.randomoptimizations.entity.NulEntity;
import net.mcreator.randomoptimizations.entity.NullStalkingEntity;
import net.mcreator.randomoptimizations.init.RandomoptimizationsModEntities;
import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class RandomOptimizationsCommand {

	/**
	 * A single pool thread serves every delayed task from every branch, so tasks run one after
	 * another in order of their due time.
	 */
	private static final ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(1);
	/**
	 * Shared by all branches for the delays, spawn distances, spawn angles and yaws.
	 */
	private static final Random random = new Random();
	/**
	 * Stays null until DeathMessage runs; only one word is held at a time, and each new run
	 * replaces it for every player on the server.
	 */
	private static String triggerWord = null;

	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// Each optional argument is a nested node with its own executes, so the shorter forms pass
		// 0 minutes (meaning no delay) and a null spawn message. SpawnMessage uses greedyString,
		// so it swallows the rest of the line and must stay the last argument of its branch.
		event.getDispatcher().register(Commands.m_82127_("RandomOptimization").requires(source -> source.m_6761_(2))
				.then(Commands.m_82127_("helpcommands")
						.executes(context -> executeHelpCommands(context.getSource())))
				.then(Commands.m_82127_("helpentitys")
						.executes(context -> executeHelpEntities(context.getSource())))
				.then(Commands.m_82127_("PlayerFakeMessage")
						.then(Commands.m_82129_("PlayerName", StringArgumentType.string())
								.then(Commands.m_82129_("Message", StringArgumentType.string())
										.executes(context -> executeFakeMessage(context.getSource(),
												StringArgumentType.getString(context, "PlayerName"),
												StringArgumentType.getString(context, "Message"), 0))
										.then(Commands.m_82129_("LimitTimeMinutes", IntegerArgumentType.integer(1))
												.executes(context -> executeFakeMessage(context.getSource(),
														StringArgumentType.getString(context, "PlayerName"),
														StringArgumentType.getString(context, "Message"),
														IntegerArgumentType.getInteger(context, "LimitTimeMinutes")))))))
				.then(Commands.m_82127_("RandomMessage")
						.then(Commands.m_82129_("Message", StringArgumentType.string())
								.executes(context -> executeRandomMessage(context.getSource(),
										StringArgumentType.getString(context, "Message"), 0))
								.then(Commands.m_82129_("LimitTimeMinutes", IntegerArgumentType.integer(1))
										.executes(context -> executeRandomMessage(context.getSource(),
												StringArgumentType.getString(context, "Message"),
												IntegerArgumentType.getInteger(context, "LimitTimeMinutes"))))))
				.then(Commands.m_82127_("JoinPlayerMessage")
						.then(Commands.m_82129_("PlayerName", StringArgumentType.string())
								.executes(context -> executeJoinMessage(context.getSource(),
										StringArgumentType.getString(context, "PlayerName"), 0))
								.then(Commands.m_82129_("LimitTimeMinutes", IntegerArgumentType.integer(1))
										.executes(context -> executeJoinMessage(context.getSource(),
												StringArgumentType.getString(context, "PlayerName"),
												IntegerArgumentType.getInteger(context, "LimitTimeMinutes"))))))
				.then(Commands.m_82127_("LeavePlayerMessage")
						.then(Commands.m_82129_("PlayerName", StringArgumentType.string())
								.executes(context -> executeLeaveMessage(context.getSource(),
										StringArgumentType.getString(context, "PlayerName"), 0))
								.then(Commands.m_82129_("LimitTimeMinutes", IntegerArgumentType.integer(1))
										.executes(context -> executeLeaveMessage(context.getSource(),
												StringArgumentType.getString(context, "PlayerName"),
												IntegerArgumentType.getInteger(context, "LimitTimeMinutes"))))))
				.then(Commands.m_82127_("SpawnNull")
						.then(Commands.m_82129_("Type", StringArgumentType.word())
								.executes(context -> executeSpawnNull(context.getSource(),
										StringArgumentType.getString(context, "Type"), 0, null))
								.then(Commands.m_82129_("LimitTimeMinutes", IntegerArgumentType.integer(1))
										.executes(context -> executeSpawnNull(context.getSource(),
												StringArgumentType.getString(context, "Type"),
												IntegerArgumentType.getInteger(context, "LimitTimeMinutes"), null))
										.then(Commands.m_82129_("SpawnMessage", StringArgumentType.greedyString())
												.executes(context -> executeSpawnNull(context.getSource(),
														StringArgumentType.getString(context, "Type"),
														IntegerArgumentType.getInteger(context, "LimitTimeMinutes"),
														StringArgumentType.getString(context, "SpawnMessage")))))))
				.then(Commands.m_82127_("SpawnHim")
						.executes(context -> executeSpawnHim(context.getSource(), 0, null))
						.then(Commands.m_82129_("LimitTimeMinutes", IntegerArgumentType.integer(1))
								.executes(context -> executeSpawnHim(context.getSource(),
										IntegerArgumentType.getInteger(context, "LimitTimeMinutes"), null))
								.then(Commands.m_82129_("SpawnMessage", StringArgumentType.greedyString())
										.executes(context -> executeSpawnHim(context.getSource(),
												IntegerArgumentType.getInteger(context, "LimitTimeMinutes"),
												StringArgumentType.getString(context, "SpawnMessage"))))))
				.then(Commands.m_82127_("InvisibleGuySpawn")
						.then(Commands.m_82129_("Amount", IntegerArgumentType.integer(1, 10))
								.executes(context -> executeInvisibleGuy(context.getSource(),
										IntegerArgumentType.getInteger(context, "Amount"), 0))
								.then(Commands.m_82129_("LimitTimeMinutes", IntegerArgumentType.integer(1))
										.executes(context -> executeInvisibleGuy(context.getSource(),
												IntegerArgumentType.getInteger(context, "Amount"),
												IntegerArgumentType.getInteger(context, "LimitTimeMinutes"))))))
				.then(Commands.m_82127_("ThingsTeleport")
						.then(Commands.m_82129_("Targets", EntityArgument.m_91470_())
								.executes(context -> executeThingsTeleport(context.getSource(),
										EntityArgument.m_91477_(context, "Targets"), 0))
								.then(Commands.m_82129_("LimitTimeMinutes", IntegerArgumentType.integer(1))
										.executes(context -> executeThingsTeleport(context.getSource(),
												EntityArgument.m_91477_(context, "Targets"),
												IntegerArgumentType.getInteger(context, "LimitTimeMinutes"))))))
				.then(Commands.m_82127_("DeathMessage")
						.then(Commands.m_82129_("TriggerWord", StringArgumentType.string())
								.executes(context -> {
									// A quoted empty string is accepted here and switches the chat
									// handler off again, because the handler returns early on an
									// empty word.
									triggerWord = StringArgumentType.getString(context, "TriggerWord");
									CommandSourceStack source = context.getSource();
									// The confirmation goes only to the command source, not to the
									// other players.
									source.m_288197_(() -> Component.m_237113_("§a[RandomOptimization] Screamer trigger word set to: \"" + triggerWord + "\""), false);
									return 1;
								}))));
	}

	/**
	 * Returns 1 as the command's result; the guide text is static and is sent only to the source.
	 */
	private static int executeHelpCommands(CommandSourceStack source) {
		String helpText = "§aAll messages that are not trolls only appear for you!\n" +
				"§6=== RandomOptimization Commands Guide ===\n" +
				"§e/RandomOptimization helpcommands\n§7  - Displays this commands guide.\n" +
				"§e/RandomOptimization helpentitys\n§7  - Displays explanations for each entity.\n" +
				"§e/RandomOptimization PlayerFakeMessage <PlayerName> <Message> [LimitTimeMinutes]\n§7  - Broadcasts a fake player chat message formatted as <PlayerName> Message.\n" +
				"§e/RandomOptimization RandomMessage <Message> [LimitTimeMinutes]\n§7  - Sends a system text message to all online players.\n" +
				"§e/RandomOptimization JoinPlayerMessage <PlayerName> [LimitTimeMinutes]\n§7  - Fake joins a player in yellow text ('<PlayerName> joined the game').\n" +
				"§e/RandomOptimization LeavePlayerMessage <PlayerName> [LimitTimeMinutes]\n§7  - Fake disconnects a player in yellow text ('<PlayerName> left the game').\n" +
				"§e/RandomOptimization SpawnNull <Type> [LimitTimeMinutes] [SpawnMessage]\n§7  - Spawns Null ('Staring' or 'Stalking') near the executor.\n" +
				"§e/RandomOptimization SpawnHim [LimitTimeMinutes] [SpawnMessage]\n§7  - Spawns Him entity near the executor.\n" +
				"§e/RandomOptimization InvisibleGuySpawn <Amount> [LimitTimeMinutes]\n§7  - Spawns invisible entities near the executor (Max: 10).\n" +
				"§e/RandomOptimization ThingsTeleport <Targets> [LimitTimeMinutes]\n§7  - Teleports targeted players to the 'Things' dimension.\n" +
				"§e/RandomOptimization DeathMessage <TriggerWord>\n§7  - Sets a word. When sent in chat, the sender dies with a sound effect and gets kicked.";
		source.m_288197_(() -> Component.m_237113_(helpText), false);
		return 1;
	}

	private static int executeHelpEntities(CommandSourceStack source) {
		String helpText = "§aAll messages that are not trolls only appear for you!\n" +
				"§6=== RandomOptimization Entities Guide ===\n" +
				"§eNull (Staring):\n§7  - A mysterious shadowy entity that spawns at a distance and stares at the player continuously without moving.\n" +
				"§eNull (Stalking):\n§7  - An aggressive variant of Null that actively stalks, follows, and creeps up on the player from behind.\n" +
				"§eHim:\n§7  - Chases you with a very loud sound and when he reach you,Kills you.\n" +
				"§eInvisibleGuy:\n§7  - Unseen entities spawned near the player that can open doors, trapdoors and gates.";
		source.m_288197_(() -> Component.m_237113_(helpText), false);
		return 1;
	}

	/**
	 * Schedules a line made to look like chat from playerName. The name need not belong to a real
	 * or online player, since only text is built.
	 */
	private static int executeFakeMessage(CommandSourceStack source, String playerName, String message,
			int limitMinutes) {
		// limitMinutes 2 gives nextInt(120), which is 0..119, plus 1, so a delay of 1 to 120
		// seconds; a limit of 0 gives an immediate run.
		int delaySeconds = (limitMinutes > 0) ? random.nextInt(limitMinutes * 60) + 1 : 0;
		// The notice is sent only when there is a delay, so immediate runs are silent to the
		// sender.
		if (delaySeconds > 0) {
			source.m_288197_(() -> Component.m_237113_("§a[RandomOptimization] Fake message from " + playerName + " scheduled in " + delaySeconds + " seconds."), false);
		}

		// Even a zero delay goes through the scheduler, so the message is never sent within the
		// command call itself.
		scheduler.schedule(() -> {
			// The server reference is re-read when the task fires and checked, because the task
			// may run long after the command.
			if (source.m_81377_() != null) {
				// The task runs on the scheduler's own thread, so the player loop is handed back
				// to the server through execute.
				source.m_81377_().execute(() -> {
					// The angle brackets are written into plain text, so the line only imitates a
					// chat message and carries no sender.
					Component fakeMsg = Component.m_237113_("<" + playerName + "> " + message);
					for (ServerPlayer player : source.m_81377_().m_6846_().m_11314_()) {
						player.m_213846_(fakeMsg);
					}
				});
			}
		}, delaySeconds, TimeUnit.SECONDS);
		return 1;
	}

	/**
	 * Same delay and hand-off pattern as executeFakeMessage, but the message text is sent
	 * unchanged to each player in the list.
	 */
	private static int executeRandomMessage(CommandSourceStack source, String message, int limitMinutes) {
		int delaySeconds = (limitMinutes > 0) ? random.nextInt(limitMinutes * 60) + 1 : 0;
		if (delaySeconds > 0) {
			source.m_288197_(() -> Component.m_237113_("§a[RandomOptimization] Message scheduled in " + delaySeconds + " seconds."), false);
		}

		scheduler.schedule(() -> {
			if (source.m_81377_() != null) {
				source.m_81377_().execute(() -> {
					for (ServerPlayer player : source.m_81377_().m_6846_().m_11314_()) {
						player.m_213846_(Component.m_237113_(message));
					}
				});
			}
		}, delaySeconds, TimeUnit.SECONDS);
		return 1;
	}

	/**
	 * Same delay and hand-off pattern, sending a yellow "joined the game" line for the given name.
	 */
	private static int executeJoinMessage(CommandSourceStack source, String playerName, int limitMinutes) {
		int delaySeconds = (limitMinutes > 0) ? random.nextInt(limitMinutes * 60) + 1 : 0;
		if (delaySeconds > 0) {
			source.m_288197_(() -> Component.m_237113_("§a[RandomOptimization] Join message scheduled in " + delaySeconds + " seconds."), false);
		}

		scheduler.schedule(() -> {
			if (source.m_81377_() != null) {
				source.m_81377_().execute(() -> {
					// The component is built once and reused for every recipient.
					Component joinMsg = Component.m_237113_(playerName + " joined the game").m_130940_(ChatFormatting.YELLOW);
					for (ServerPlayer player : source.m_81377_().m_6846_().m_11314_()) {
						player.m_213846_(joinMsg);
					}
				});
			}
		}, delaySeconds, TimeUnit.SECONDS);
		return 1;
	}

	/**
	 * Mirror of executeJoinMessage with "left the game" text.
	 */
	private static int executeLeaveMessage(CommandSourceStack source, String playerName, int limitMinutes) {
		int delaySeconds = (limitMinutes > 0) ? random.nextInt(limitMinutes * 60) + 1 : 0;
		if (delaySeconds > 0) {
			source.m_288197_(() -> Component.m_237113_("§a[RandomOptimization] Leave message scheduled in " + delaySeconds + " seconds."), false);
		}

		scheduler.schedule(() -> {
			if (source.m_81377_() != null) {
				source.m_81377_().execute(() -> {
					Component leaveMsg = Component.m_237113_(playerName + " left the game").m_130940_(ChatFormatting.YELLOW);
					for (ServerPlayer player : source.m_81377_().m_6846_().m_11314_()) {
						player.m_213846_(leaveMsg);
					}
				});
			}
		}, delaySeconds, TimeUnit.SECONDS);
		return 1;
	}

	/**
	 * Spawns one Null variant 50 to 100 blocks from the player who ran the command, after the
	 * usual random delay.
	 */
	private static int executeSpawnNull(CommandSourceStack source, String type, int limitMinutes, String spawnMessage) {
		int delaySeconds = (limitMinutes > 0) ? random.nextInt(limitMinutes * 60) + 1 : 0;
		if (delaySeconds > 0) {
			source.m_288197_(() -> Component.m_237113_("§a[RandomOptimization] Null spawn scheduled in " + delaySeconds + " seconds."), false);
		}

		scheduler.schedule(() -> {
			if (source.m_81377_() != null) {
				source.m_81377_().execute(() -> {
					// The player is looked up when the task fires. If the command came from a
					// source with no player, nothing spawns and no message is sent, yet the
					// command has already returned 1.
					ServerPlayer player = source.m_230896_();
					if (player != null) {
						ServerLevel level = player.m_284548_();
						// nextDouble is in [0, 1), so the distance is in [50, 100); for example,
						// 0.3 gives 65 blocks.
						double distance = 50 + 50 * random.nextDouble();
						// A random angle around the player; with angle 0, the offset lies entirely
						// along +X.
						double angle = random.nextDouble() * 2 * Math.PI;
						double spawnX = player.m_20185_() + distance * Math.cos(angle);
						double spawnZ = player.m_20189_() + distance * Math.sin(angle);
						double spawnY = player.m_20186_();
						BlockPos.MutableBlockPos targetPos = new BlockPos.MutableBlockPos(spawnX, spawnY, spawnZ);
						// Rise out of solid blocks, then drop down onto the ground
						while (!level.m_8055_(targetPos).m_60795_() && targetPos.m_123342_() < level.m_151558_()) {
							targetPos.m_122184_(0, 1, 0);
						}
						// Tests the block beneath the current position, lowering it until
						// something below passes the check or the bottom bound is hit.
						while (level.m_8055_(targetPos.m_7495_()).m_60795_() && targetPos.m_123342_() > level.m_141937_()) {
							targetPos.m_122184_(0, -1, 0);
						}
						Mob entityToSpawn;
						// Any value other than "Stalking" in any letter case falls through to the
						// staring variant, including misspellings.
						if (type.equalsIgnoreCase("Stalking")) {
							entityToSpawn = new NullStalkingEntity(RandomoptimizationsModEntities.NULL_STALKING.get(), level);
						} else {
							entityToSpawn = new NulEntity(RandomoptimizationsModEntities.NUL.get(), level);
						}
						// Only Y comes from the searched column; X and Z keep their unrounded
						// values. Yaw is random in [0, 360) and pitch is 0.
						entityToSpawn.m_7678_(spawnX, targetPos.m_123342_(), spawnZ, random.nextFloat() * 360.0F, 0.0F);
						level.m_7967_(entityToSpawn);

						// The short command forms pass null here; blank messages are skipped, and
						// the broadcast goes out only after the entity has been added.
						if (spawnMessage != null && !spawnMessage.trim().isEmpty()) {
							for (ServerPlayer p : source.m_81377_().m_6846_().m_11314_()) {
								p.m_213846_(Component.m_237113_(spawnMessage));
							}
						}
					}
				});
			}
		}, delaySeconds, TimeUnit.SECONDS);
		return 1;
	}

	/**
	 * Same placement logic as executeSpawnNull, always creating the Him entity.
	 */
	private static int executeSpawnHim(CommandSourceStack source, int limitMinutes, String spawnMessage) {
		int delaySeconds = (limitMinutes > 0) ? random.nextInt(limitMinutes * 60) + 1 : 0;
		if (delaySeconds > 0) {
			source.m_288197_(() -> Component.m_237113_("§a[RandomOptimization] Him spawn scheduled in " + delaySeconds + " seconds."), false);
		}

		scheduler.schedule(() -> {
			if (source.m_81377_() != null) {
				source.m_81377_().execute(() -> {
					ServerPlayer player = source.m_230896_();
					if (player != null) {
						ServerLevel level = player.m_284548_();
						double distance = 50 + 50 * random.nextDouble();
						double angle = random.nextDouble() * 2 * Math.PI;
						double spawnX = player.m_20185_() + distance * Math.cos(angle);
						double spawnZ = player.m_20189_() + distance * Math.sin(angle);
						double spawnY = player.m_20186_();
						BlockPos.MutableBlockPos targetPos = new BlockPos.MutableBlockPos(spawnX, spawnY, spawnZ);
						while (!level.m_8055_(targetPos).m_60795_() && targetPos.m_123342_() < level.m_151558_()) {
							targetPos.m_122184_(0, 1, 0);
						}
						while (level.m_8055_(targetPos.m_7495_()).m_60795_() && targetPos.m_123342_() > level.m_141937_()) {
							targetPos.m_122184_(0, -1, 0);
						}
						// The entity is created for the player's current level, not for the level
						// the command was typed in.
						HimEntity him = new HimEntity(RandomoptimizationsModEntities.HIM.get(), level);
						him.m_7678_(spawnX, targetPos.m_123342_(), spawnZ, random.nextFloat() * 360.0F, 0.0F);
						level.m_7967_(him);

						if (spawnMessage != null && !spawnMessage.trim().isEmpty()) {
							for (ServerPlayer p : source.m_81377_().m_6846_().m_11314_()) {
								p.m_213846_(Component.m_237113_(spawnMessage));
							}
						}
					}
				});
			}
		}, delaySeconds, TimeUnit.SECONDS);
		return 1;
	}

	/**
	 * Spawns up to 10 invisible entities in a ring around the player, after the usual random
	 * delay.
	 */
	private static int executeInvisibleGuy(CommandSourceStack source, int amount, int limitMinutes) {
		// The argument parser already limits Amount to 1..10; this keeps count at no more than 10
		// on any call.
		int count = Math.min(amount, 10);
		int delaySeconds = (limitMinutes > 0) ? random.nextInt(limitMinutes * 60) + 1 : 0;
		if (delaySeconds > 0) {
			source.m_288197_(() -> Component.m_237113_("§a[RandomOptimization] Spawn of " + count + " InvisibleGuy(s) scheduled in " + delaySeconds + " seconds."), false);
		}

		scheduler.schedule(() -> {
			if (source.m_81377_() != null) {
				source.m_81377_().execute(() -> {
					ServerPlayer player = source.m_230896_();
					if (player != null) {
						ServerLevel level = player.m_284548_();
						// Each entity gets its own random angle and column search, so several may
						// land close together or at different heights.
						for (int i = 0; i < count; i++) {
							// A fixed 15-block radius, unlike the 50 to 100 used by the Null and
							// Him spawns.
							double distance = 15; 
							double angle = random.nextDouble() * 2 * Math.PI;
							double spawnX = player.m_20185_() + distance * Math.cos(angle);
							double spawnZ = player.m_20189_() + distance * Math.sin(angle);
							double spawnY = player.m_20186_(); 
							BlockPos.MutableBlockPos targetPos = new BlockPos.MutableBlockPos(spawnX, spawnY, spawnZ);
							while (!level.m_8055_(targetPos).m_60795_() && targetPos.m_123342_() < level.m_151558_()) {
								targetPos.m_122184_(0, 1, 0);
							}
							while (level.m_8055_(targetPos.m_7495_()).m_60795_() && targetPos.m_123342_() > level.m_141937_()) {
								targetPos.m_122184_(0, -1, 0);
							}
							InvisibleguyEntity invGuy = new InvisibleguyEntity(RandomoptimizationsModEntities.INVISIBLEGUY.get(), level);
							invGuy.m_7678_(spawnX, targetPos.m_123342_(), spawnZ, random.nextFloat() * 360.0F, 0.0F);
							level.m_7967_(invGuy);
						}
					}
				});
			}
		}, delaySeconds, TimeUnit.SECONDS);
		return 1;
	}

	/**
	 * Moves each target to the randomoptimizations:things level at its current coordinates and
	 * rotation, after the usual random delay.
	 */
	private static int executeThingsTeleport(CommandSourceStack source, Collection<ServerPlayer> targets, int limitMinutes) {
		int delaySeconds = (limitMinutes > 0) ? random.nextInt(limitMinutes * 60) + 1 : 0;
		if (delaySeconds > 0) {
			source.m_288197_(() -> Component.m_237113_("§a[RandomOptimization] Teleport to Things scheduled in " + delaySeconds + " seconds."), false);
		}

		scheduler.schedule(() -> {
			if (source.m_81377_() != null) {
				source.m_81377_().execute(() -> {
					// The level key is built on the server thread when the task fires, not when
					// the command is parsed.
					ResourceKey<Level> destinationKey = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("randomoptimizations", "things"));
					ServerLevel destinationLevel = source.m_81377_().m_129880_(destinationKey);
					// If no level is registered under that key, the task ends without moving
					// anyone and without telling the sender.
					if (destinationLevel != null) {
						for (ServerPlayer targetPlayer : targets) {
							// Position and rotation are copied unchanged, so arrival is at the
							// same X, Y and Z in the destination level.
							targetPlayer.m_8999_(destinationLevel, targetPlayer.m_20185_(), targetPlayer.m_20186_(), targetPlayer.m_20189_(), targetPlayer.m_146908_(), targetPlayer.m_146909_());
						}
					}
				});
			}
		}, delaySeconds, TimeUnit.SECONDS);
		return 1;
	}

	/**
	 * Runs for every chat message on the server, whether or not a trigger word has been set.
	 */
	@SubscribeEvent
	public static void onServerChat(ServerChatEvent event) {
		// No trigger word, or an empty one, means chat passes through untouched.
		if (triggerWord == null || triggerWord.isEmpty()) return;
		String rawMessage = event.getRawText();
		// The match is a case-insensitive substring test, so the trigger "boo" also fires on
		// "Bookshelf".
		if (rawMessage.toLowerCase().contains(triggerWord.toLowerCase())) {
			ServerPlayer player = event.getPlayer();
			ServerLevel level = player.m_284548_();
			// Cancelling the event keeps the triggering message out of chat.
			event.setCanceled(true);

			ResourceLocation soundLocation = new ResourceLocation("randomoptimizations", "randomoptimizationsloaded");
			SoundEvent soundEvent = SoundEvent.m_262824_(soundLocation);
			// The sound is played twice: once through the player and once at the player's position
			// in the level with a null source entity.
			player.m_6330_(soundEvent, SoundSource.MASTER, 10.0F, 1.0F);
			level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), soundEvent, SoundSource.MASTER, 10.0F, 10.0F);

			// Damage of Float.MAX_VALUE is applied right away on the chat event's thread, before
			// the delayed kick below.
			DamageSource killDamage = level.m_269111_().m_287172_();
			player.m_6469_(killDamage, Float.MAX_VALUE);

			// Kick the player shortly after the death
			scheduler.schedule(() -> {
				// The server is checked when the kick task fires, two seconds after the chat line.
				if (player.m_20194_() != null) {
					player.m_20194_().execute(() -> {
						// The connection field may be null or fail its check if the player has
						// already left; then no kick is attempted.
						if (player.f_8906_ != null && player.f_8906_.m_6198_()) {
							player.f_8906_.m_9942_(Component.m_237113_("What did you say?"));
						}
					});
				}
			}, 2, TimeUnit.SECONDS); 
		}
	}
}
