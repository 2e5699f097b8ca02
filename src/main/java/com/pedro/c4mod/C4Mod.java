/*
 * Runs once, when the host constructs the mod; the four registers make entries only if they are
 * attached before the host posts the registration events, which is why C4ModExample.load
 * constructs C4Mod first.
 */
package com.pedro.c4mod;

import com.pedro.c4mod.block.ModBlocks;
import com.pedro.c4mod.item.ModCreativeModeTabs;
import com.pedro.c4mod.item.ModItems;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * Constructed by the host; attaches every register to the mod event bus so their entries are made
 * on the registration events.
 */
@Mod("c4mod")
public class C4Mod {
    public C4Mod() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModBlocks.BLOCKS.register(modEventBus);
        ModBlocks.BLOCK_ITEMS.register(modEventBus);
        ModItems.ITEMS.register(modEventBus);
        ModCreativeModeTabs.CREATIVE_MODE_TABS.register(modEventBus);
    }
}
