/*
 * Handles a player's answer to the Taygeta trial question, where a taygetaQuestion value of 1 in
 * their capability counts as correct. A correct answer posts a chat message, completes the
 * cynevo:taygeta_complete advancement, and sets and syncs taygetaTrialCompleted. After 20 ticks it
 * moves the player into the cynevo:taygeta_library dimension at the same coordinates. Any other
 * value posts a failure message and moves the player to the overworld after 20 ticks. Twenty ticks
 * after that it places them at the trialsX, trialsY and trialsZ stored in their capability, so the
 * final move lands 40 ticks after the click.
 */
package net.cynevo.procedures;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundGameEventPacket;
import net.minecraft.network.protocol.game.ClientboundLevelEventPacket;
import net.minecraft.network.protocol.game.ClientboundPlayerAbilitiesPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.cynevo.CynevoMod;
import net.cynevo.network.CynevoModVariables;

public class TaygetaBetelgeuseMonolithRightClickedProcedure {
	/**
	 * A null entity does nothing. Each capability read in this method falls back to a new
	 * PlayerVariables when the capability is absent, so such an entity is judged and moved using
	 * that object's default values.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
    	// if the player selects their answer to be correct
    	if (((CynevoModVariables.PlayerVariables) entity
    			.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
    			.orElse(new CynevoModVariables.PlayerVariables())).taygetaQuestion == 1) {
    		// message notifying the answer is correct
    		{
    			Entity _ent = entity;
    			// Runs only on the server side, where displayClientMessage sends the text to that
    			// player; false shows it in chat rather than in the action bar.
    			if (_ent instanceof Player _player && !_player.level().isClientSide)
    				_player.displayClientMessage(Component.literal("Correct! Heading to the library..."), false);
    		}
    		
    		// completing advancement relating to trial
    		if (entity instanceof ServerPlayer _player) {
    			Advancement _adv = _player.server.getAdvancements().getAdvancement(new ResourceLocation("cynevo:taygeta_complete"));
    			AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
    			// Awarding each criterion still outstanding completes the advancement. A player
    			// who has already finished it is left untouched.
    			if (!_ap.isDone()) {
    				for (String criteria : _ap.getRemainingCriteria())
    					_player.getAdvancements().award(_adv, criteria);
    			}
    		}

    		// setting the taygetaTrialCompleted variable to true
    		entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
    			((CynevoModVariables.PlayerVariables) capability).taygetaTrialCompleted = true;
    			((CynevoModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
    		});
    		
    		// delay for 1 second before TP'ing the player to the library
    		CynevoMod.queueServerWork(20, () -> {
    			// TP the player to the library
				if (entity instanceof ServerPlayer _serverPlayer && !_serverPlayer.level().isClientSide()) {
			        // The advancement and the taygetaTrialCompleted flag were set before this
			        // delayed job, so they stay even if the move below is skipped.
			        ResourceKey<Level> destinationType = ResourceKey.create(Registries.DIMENSION,
			        			new ResourceLocation("cynevo:taygeta_library"));
			        
			        // A player already in the library dimension stays where they are, so a
			        // repeated correct answer there sends no dimension packets.
			        if (_serverPlayer.level().dimension() == destinationType) return;
			        
			        // getLevel gives null when the server has no level under that key; the move is
			        // then skipped and the player gets no further message.
			        ServerLevel nextLevel = _serverPlayer.server.getLevel(destinationType);
			        if (nextLevel != null) {
			            // Send dimension change mechanics
			            _serverPlayer.connection.send(new ClientboundGameEventPacket(ClientboundGameEventPacket.WIN_GAME, 0));
			 
			            // Teleport and remove particles about teleporting player using portal
			            _serverPlayer.teleportTo(nextLevel, _serverPlayer.getX(), _serverPlayer.getY(), _serverPlayer.getZ(), _serverPlayer.getYRot(), _serverPlayer.getXRot());
			 
			            // Ensure data isn't contradicting what client is already seeing.
			            _serverPlayer.connection.send(new ClientboundPlayerAbilitiesPacket(_serverPlayer.getAbilities()));
			            for (MobEffectInstance effectinstance : _serverPlayer.getActiveEffects()) {
			                _serverPlayer.connection.send(new ClientboundUpdateMobEffectPacket(_serverPlayer.getId(), effectinstance));
			            }
			            _serverPlayer.connection.send(new ClientboundLevelEventPacket(1032, BlockPos.ZERO, 0, false));
			        }
			    }
    			
    		});
    		
    	} else { // the player selected the wrong option
    		// message notifying the answer is incorrect
    		{
    			Entity _ent = entity;
    			if (_ent instanceof Player _player && !_player.level().isClientSide)
    				_player.displayClientMessage(Component.literal("Incorrect! Heading back to the Watchtower..."), false);
    		}
    		
    		// delay for 1 second before TP'ing player back to the Watchtower
    		CynevoMod.queueServerWork(20, () -> {
    			// TP the player to the Watchtower
    			if (entity instanceof ServerPlayer _serverPlayer && !_serverPlayer.level().isClientSide()) {
    		        ResourceKey<Level> destinationType = Level.OVERWORLD;
    		        // A player already in the overworld is not moved between dimensions, but still
    		        // gets the queued coordinate reset below.
    		        ServerLevel nextLevel = _serverPlayer.server.getLevel(destinationType);
    		        if (nextLevel != null && _serverPlayer.level().dimension() != destinationType) {
    		            _serverPlayer.connection.send(new ClientboundGameEventPacket(ClientboundGameEventPacket.WIN_GAME, 0));
    		            // teleportTo with a target ServerLevel keeps the player's current x, y, z
    		            // and rotation, so they arrive at the same coordinates in the overworld;
    		            // the stored trial position is applied by the later job.
    		            _serverPlayer.teleportTo(nextLevel, _serverPlayer.getX(), _serverPlayer.getY(), _serverPlayer.getZ(), _serverPlayer.getYRot(), _serverPlayer.getXRot());
    		            // As in the library branch, the abilities and each active effect are
    		            // resent after the move so the client matches the server.
    		            _serverPlayer.connection.send(new ClientboundPlayerAbilitiesPacket(_serverPlayer.getAbilities()));
    		            for (MobEffectInstance effectinstance : _serverPlayer.getActiveEffects()) {
    		                _serverPlayer.connection.send(new ClientboundUpdateMobEffectPacket(_serverPlayer.getId(), effectinstance));
    		            }
    		            _serverPlayer.connection.send(new ClientboundLevelEventPacket(1032, BlockPos.ZERO, 0, false));
    		        }
    		    }
    			
    			// delay for 1 second before properly setting back player coordinates
        		CynevoMod.queueServerWork(20, () -> {
        			// setting Watchtower coordinates for player
                	Entity ent = entity;
                	// This job is queued only when the first one runs, so it fires 20 ticks after
                	// the dimension move and 40 after the click. teleportTo(x, y, z) moves the
                	// entity within whatever level it is in at that moment, and each coordinate is
                	// read fresh from the capability.
                	ent.teleportTo(((CynevoModVariables.PlayerVariables) entity
        					.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
        					.orElse(new CynevoModVariables.PlayerVariables())).trialsX,
        					((CynevoModVariables.PlayerVariables) entity
        					.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
        					.orElse(new CynevoModVariables.PlayerVariables())).trialsY,
        					((CynevoModVariables.PlayerVariables) entity
        					.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
        					.orElse(new CynevoModVariables.PlayerVariables())).trialsZ);
        			// For a server player, the connection teleport also pushes the position to the
        			// client, keeping the current yaw and pitch.
        			if (ent instanceof ServerPlayer _ent) {
        				_ent.connection.teleport(((CynevoModVariables.PlayerVariables) entity
        								.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
        								.orElse(new CynevoModVariables.PlayerVariables())).trialsX,
        								((CynevoModVariables.PlayerVariables) entity
        								.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
        								.orElse(new CynevoModVariables.PlayerVariables())).trialsY,
        								((CynevoModVariables.PlayerVariables) entity
        								.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
        								.orElse(new CynevoModVariables.PlayerVariables())).trialsZ,
        						_ent.getYRot(), _ent.getXRot());
        			}
        		});
    			
    		});
    	}
	}
}
