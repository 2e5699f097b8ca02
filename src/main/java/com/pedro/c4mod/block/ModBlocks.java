/*
 * Declares the mod's block and its block item through two deferred registers in the "c4mod"
 * namespace, both under the name "c4_block". Their entries only resolve once the registers are
 * attached to the mod event bus.
 */
package com.pedro.c4mod.block;

import com.pedro.c4mod.block.custom.C4Block;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, "c4mod");

    public static final RegistryObject<Block> C4_BLOCK =
            BLOCKS.register("c4_block", C4Block::new);

    public static final DeferredRegister<Item> BLOCK_ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "c4mod");

    public static final RegistryObject<Item> C4_BLOCK_ITEM =
            BLOCK_ITEMS.register("c4_block", () -> new BlockItem(C4_BLOCK.get(), new Item.Properties()));
}
