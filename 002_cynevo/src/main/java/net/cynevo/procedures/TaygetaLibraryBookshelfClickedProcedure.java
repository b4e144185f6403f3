/*
 * Hands the player a Book of the Dead filled from a randomly chosen death record. This happens
 * when they right-click a vanilla bookshelf with an empty main hand inside the
 * cynevo:taygeta_library dimension. The Forge right-click handler filters to one hand and calls
 * execute. execute reads the next-unused index from the cache file written by the death-store
 * procedure, draws a number below it, and loads the matching death<N>.book JSON. The record's
 * fields are copied into the new item's NBT tag, and its hover name is set to the dead player's
 * name.
 */
package net.cynevo.procedures;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.text.DecimalFormat;

import javax.annotation.Nullable;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.loading.FMLPaths;
import net.cynevo.init.CynevoModItems;

@Mod.EventBusSubscriber
public class TaygetaLibraryBookshelfClickedProcedure {
	@SubscribeEvent
	public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
		// The event fires for each hand; only the one matching the player's used-item hand goes
		// on, so a click does not run execute for both hands.
		if (event.getHand() != event.getEntity().getUsedItemHand())
			return;
		execute(event, event.getLevel(), event.getLevel().getBlockState(event.getPos()), event.getEntity());
	}

	public static void execute(LevelAccessor world, BlockState blockstate, Entity entity) {
		execute(null, world, blockstate, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, BlockState blockstate, Entity entity) {
		if (entity == null)
			return;
		JsonObject MainObj = new JsonObject();
		JsonObject accountMain = new JsonObject();
		File file = new File("");
		File accountFile = new File("");
		double randomIndex = 0;
		// maxIndex takes the cache's Index, which is the next unused book number. It stays 0 when
		// the cache file is missing or unreadable.
		double maxIndex = 0;
		// constructing filepath
		accountFile = new File((FMLPaths.GAMEDIR.get().toString() + "/taygetalibrary"),
				File.separator + "taygetalibrarycache.json");
		// The cache is written only by the death-store procedure; this side never creates or
		// changes it.
		if (accountFile.exists()) {
			try {
				BufferedReader bufferedReader = new BufferedReader(new FileReader(accountFile));
				StringBuilder jsonstringbuilder = new StringBuilder();
				String line;
				while ((line = bufferedReader.readLine()) != null) {
					jsonstringbuilder.append(line);
				}
				bufferedReader.close();
				accountMain = (new Gson()).fromJson(jsonstringbuilder.toString(), JsonObject.class);
				maxIndex = accountMain.get("Index").getAsDouble();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		// Mth.nextInt is inclusive and returns the minimum when max is not above it, so maxIndex 0
		// gives 1. The cache holds the next unused number. With Index 4, only death1 to death3
		// exist, so the draw stops at Index minus one.
		randomIndex = Mth.nextInt(RandomSource.create(), 1, (int) maxIndex - 1);
		// constructing filepath
		file = new File((FMLPaths.GAMEDIR.get().toString() + "/taygetalibrary"),
				File.separator + "death" + new DecimalFormat("##").format(randomIndex) + ".book");
		// Requires an empty main hand, since an empty stack reports the air item that
		// Blocks.AIR.asItem() returns. The clicked block must also be a vanilla bookshelf.
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == Blocks.AIR
				.asItem()) ? blockstate.getBlock() == Blocks.BOOKSHELF : false) {
			// The dimension comes from the Level, or from a WorldGenLevel's backing level, with
			// the overworld as fallback, which never matches the library key. The drawn book file
			// must also exist, or the click does nothing.
			if (((world instanceof Level _lvl ? _lvl.dimension()
					: world instanceof WorldGenLevel _wgl ? _wgl.getLevel().dimension() : Level.OVERWORLD) == ResourceKey
							.create(Registries.DIMENSION, new ResourceLocation("cynevo:taygeta_library"))) ? file.exists() : false) {
				try {
					BufferedReader bufferedReader = new BufferedReader(new FileReader(file));
					StringBuilder jsonstringbuilder = new StringBuilder();
					String line;
					while ((line = bufferedReader.readLine()) != null) {
						jsonstringbuilder.append(line);
					}
					bufferedReader.close();
					MainObj = (new Gson()).fromJson(jsonstringbuilder.toString(), JsonObject.class);
					// The tag writes below fetch the main-hand item again, so they land on the
					// book placed here. Four fields go in as strings and nine as doubles. The
					// record's MaxHP, Bewitched and CurseDoll entries are not copied.
					if (entity instanceof LivingEntity _entity) {
						// A single new book fills the main-hand slot, which the check above
						// required to be empty. For a player, setChanged marks the inventory as
						// modified.
						ItemStack _setstack = new ItemStack((ItemLike) CynevoModItems.BOOK_OF_THE_DEAD.get()).copy();
						_setstack.setCount(1);
						_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
						if (_entity instanceof Player _player)
							_player.getInventory().setChanged();
					}
					(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)
							.getOrCreateTag().putString("BookName", MainObj.get("Name").getAsString());
					(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)
							.getOrCreateTag().putString("Subrace", MainObj.get("Subrace").getAsString());
					(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)
							.getOrCreateTag().putString("DeathCause", MainObj.get("DeathCause").getAsString());
					(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)
							.getOrCreateTag().putString("DiedLocation", MainObj.get("DiedLocation").getAsString());
					(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag()
							.putDouble("MaxOd", MainObj.get("MaxOd").getAsDouble());
					(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag()
							.putDouble("MaxMana", MainObj.get("MaxMana").getAsDouble());
					(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)
							.getOrCreateTag().putDouble("Swordsmanship", MainObj.get("Swordsmanship").getAsDouble());
					(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag()
							.putDouble("FulaExp", MainObj.get("FulaExp").getAsDouble());
					(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag()
							.putDouble("DonaExp", MainObj.get("DonaExp").getAsDouble());
					(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag()
							.putDouble("ShihaExp", MainObj.get("ShihaExp").getAsDouble());
					(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag()
							.putDouble("GoaExp", MainObj.get("GoaExp").getAsDouble());
					(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag()
							.putDouble("YinExp", MainObj.get("YinExp").getAsDouble());
					(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag()
							.putDouble("YangExp", MainObj.get("YangExp").getAsDouble());
					(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)
							.setHoverName(Component.literal(((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem()
									: ItemStack.EMPTY)).getOrCreateTag().getString("BookName")));
				} catch (IOException e) {
					// All file reading happens before the book is placed, so a read error leaves
					// the hand empty and is only printed.
					e.printStackTrace();
				}
			}
		}
	}
}
