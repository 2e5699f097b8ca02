/*
 * Registers the two standalone items, the placeable C4 charge and the remote detonator, in a
 * separate "c4mod" item register from the block item declared in ModBlocks.
 */
package com.pedro.c4mod.item;

import com.pedro.c4mod.item.custom.C4Item;
import com.pedro.c4mod.item.custom.RemoteDetonatorItem;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "c4mod");

    public static final RegistryObject<Item> C4 = ITEMS.register("c4",
            () -> new C4Item(new Item.Properties()));

    public static final RegistryObject<Item> REMOTE_DETONATOR = ITEMS.register("remote_detonator",
            () -> new RemoteDetonatorItem(new Item.Properties()));
}
