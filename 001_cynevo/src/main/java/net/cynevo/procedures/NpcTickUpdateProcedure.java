/*
 * Runs a throttled upkeep routine for owned tamable NPCs, with all of its state kept in the
 * entity's persistent data. A tickCounter advances on every call, and once every 20 calls the
 * heavy pass runs. That pass bumps the DialogueTicks and GiftTicks timers and dispatches each
 * enabled job procedure. It then acts on the OrderCycle value: 1 applies a strong slowness, 2
 * paths toward the owner when the owner is out of range, and 3 paths home when the entity is far
 * from its Home coordinates. Finally it resets the counter.
 */
package net.cynevo.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.ForgeCapabilities;

public class NpcTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		boolean OwnerInRange = false;
		boolean AtHome = false;
		// Only entities with an owner continue; untamed or non-tamable entities return without
		// touching the counter.
		if ((entity instanceof TamableAnimal _tamIsSit ? _tamIsSit.m_269323_() : null) != null) {
			{
				entity.getPersistentData().m_128347_("tickCounter", entity.getPersistentData().m_128459_("tickCounter") + 1);
			}
			// The counter is a double that is reset to 0 only at the end of this branch, so calls
			// 1 to 19 just increment it and the 20th call runs the pass.
			if (entity.getPersistentData().m_128459_("tickCounter") >= 20) {
				{
					entity.getPersistentData().m_128347_("DialogueTicks", (entity.getPersistentData().m_128459_("DialogueTicks") + 1));
				}
				{
					entity.getPersistentData().m_128347_("GiftTicks", (entity.getPersistentData().m_128459_("GiftTicks") + 1));
				}
				// Each job flag is checked on its own, so several jobs can run in one pass, in the
				// order cook, farm, store, take items, heal.
				if (entity.getPersistentData().m_128471_("CookJob")) {
					NPCCookingJobProcedure.execute(world, x, y, z, entity);
				}
				if (entity.getPersistentData().m_128471_("FarmJob")) {
					NPCFarmingJobProcedure.execute(world, x, y, z, entity);
				}
				if (entity.getPersistentData().m_128471_("StoreJob")) {
					NPCStorageJobProcedure.execute(world, x, y, z, entity);
				}
				if (entity.getPersistentData().m_128471_("TakeItemsJob")) {
					// Taking items is skipped only while cooking with a forge:raw_food item in
					// slot 0. An entity without an item handler yields the empty stack, which
					// fails the tag test, so the job runs.
					if (!(entity.getPersistentData().m_128471_("CookJob") && (new Object() {
						public ItemStack getItemStack(int sltid, Entity entity) {
							// The helper returns a copy of the slot's stack, or the empty stack
							// when the capability is absent.
							AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
							entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
								_retval.set(capability.getStackInSlot(sltid).m_41777_());
							});
							return _retval.get();
						}
					}.getItemStack((int) (0), entity)).m_204117_(ItemTags.create(new ResourceLocation("forge:raw_food"))))) {
						NPCTakeItemsJobProcedure.execute(world, x, y, z, entity);
					}
				}
				if (entity.getPersistentData().m_128471_("HealJob")) {
					NPCHealJobProcedure.execute(world, x, y, z, entity);
				}
				if (entity.getPersistentData().m_128459_("OrderCycle") == 1) {
					if ((entity instanceof TamableAnimal _tamOwn ? _tamOwn.m_21824_() : true)) {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
							// Lasts 20 ticks with amplifier 19, ambient and visible both false,
							// and is reapplied on every 20-call pass. It is applied only on the
							// server side.
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 19, false, false));
						}
					}
				}
				if (entity.getPersistentData().m_128459_("OrderCycle") == 2) {
					OwnerInRange = false;
					{
						final Vec3 _center = new Vec3(x, y, z);
						// The box reaches 6 blocks each way from the given x, y, z. Sorting by
						// distance does not change the result, since the loop only sets a flag.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(6), e -> true).stream().sorted(Comparator.comparingDouble(_e -> _e.m_20238_(_center)))
								.toList();
						for (Entity entityiterator : _entfound) {
							if ((entity instanceof TamableAnimal _tamOwn ? _tamOwn.m_269323_() : null) == entityiterator) {
								OwnerInRange = true;
							}
						}
					}
					if (!OwnerInRange) {
						// The target is the owner's position plus a random offset in [-2, 2) on
						// each axis, moved at speed 1.0; the owner was checked non-null at the
						// top.
						if (entity instanceof Mob _entity)
							_entity.m_21573_().m_26519_((entity instanceof TamableAnimal _tamOwn ? _tamOwn.m_269323_() : null).m_20185_() + (Math.random() - 0.5) * 4, (entity instanceof TamableAnimal _tamOwn ? _tamOwn.m_269323_() : null).m_20186_()
									+ (Math.random() - 0.5) * 4,
									(entity instanceof TamableAnimal _tamOwn ? _tamOwn.m_269323_() : null).m_20189_() + (Math.random() - 0.5) * 4, 1.0);
					}
				}
				if (entity.getPersistentData().m_128459_("OrderCycle") == 3) {
					// This is a box test, not a sphere, and it uses the entity's own position. For
					// example, HomeX 100 with entity x 85 gives 100 >= 105 false and 100 <= 65
					// false, so X is within range. Missing Home keys read as 0.
					if (!(entity.getPersistentData().m_128459_("HomeX") >= entity.m_20185_() + 20) && !(entity.getPersistentData().m_128459_("HomeX") <= entity.m_20185_() - 20)
							&& !(entity.getPersistentData().m_128459_("HomeY") >= entity.m_20186_() + 20) && !(entity.getPersistentData().m_128459_("HomeY") <= entity.m_20186_() - 20)
							&& !(entity.getPersistentData().m_128459_("HomeZ") >= entity.m_20189_() + 20) && !(entity.getPersistentData().m_128459_("HomeZ") <= entity.m_20189_() - 20)) {
						AtHome = true;
					} else {
						AtHome = false;
					}
					if (!AtHome) {
						if (entity instanceof Mob _entity)
							_entity.m_21573_().m_26519_(entity.getPersistentData().m_128459_("HomeX"), entity.getPersistentData().m_128459_("HomeY"), entity.getPersistentData().m_128459_("HomeZ"), 1.2);
					}
				}
				{
					entity.getPersistentData().m_128347_("tickCounter", 0);
				}
			}
		}
	}
}
