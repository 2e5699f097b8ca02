/*
 * Registers one creative tab in the "c4mod" namespace. Its title comes from a translation key, its
 * icon is a C4 stack, and it holds the C4 and remote detonator items, in that order.
 */
package com.pedro.c4mod.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModCreativeModeTabs {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.f_279569_, "c4mod");

    public static final RegistryObject<CreativeModeTab> C4_TAB =
            CREATIVE_MODE_TABS.register("c4_tab", () -> CreativeModeTab.builder()
                    .m_257941_(Component.m_237115_("creativetab.c4mod.c4_tab"))
                    .m_257737_(() -> new ItemStack(ModItems.C4.get()))
                    .m_257501_((parameters, output) -> {
                        // Items are listed in the order they are added here.
                        output.m_246326_(ModItems.C4.get());
                        output.m_246326_(ModItems.REMOTE_DETONATOR.get());
                    })
                    .m_257652_());
}
