// Stand-in for the host, Minecraft 1.20.1: written from the mod's calls, keeping their names; not the game's code.
package net.minecraft.world.damagesource;
public record DamageType(String f_268677_, float f_268472_) {
	public String msgId() {
		return f_268677_;
	}
}
