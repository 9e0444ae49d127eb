// Stand-in.
package net.minecraftforge.fml.event.config;

public record ModConfigEvent(net.minecraftforge.fml.config.ModConfig getConfig) {}
