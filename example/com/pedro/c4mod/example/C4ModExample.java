/*
 * Runs the mod end to end on one server level with no game running. load wires the registers and
 * listeners; it must run first, because main then reads ModItems entries with get(). main places
 * charges with the C4 item, fires the detonator, and ticks until ExplosionManager's static pending
 * list is empty. The level's sounds and blasts lists are filled during each tick, so main clears
 * them before every tick to print only what that tick produced.
 */
package com.pedro.c4mod.example;

import com.pedro.c4mod.C4Mod;
import com.pedro.c4mod.block.custom.C4Block;
import com.pedro.c4mod.event.ModEvents;
import com.pedro.c4mod.item.ModItems;
import com.pedro.c4mod.util.ExplosionManager;

import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;

/**
 * Does the host's part: loads the mod, places three charges, uses the detonator and ticks the
 * server until every charge has blown.
 */
public class C4ModExample {
    /** Constructs the mod, posts the registration events and subscribes ModEvents, as the host does. */
    public static void load() {
        // Constructing C4Mod attaches its registers to the mod bus, so it has to come before the
        // posts below, or those events would reach no register.
        new C4Mod();
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        modEventBus.post(new RegisterEvent(ForgeRegistries.BLOCKS));
        modEventBus.post(new RegisterEvent(ForgeRegistries.ITEMS));
        modEventBus.post(new RegisterEvent(Registries.f_279569_));
        MinecraftForge.EVENT_BUS.register(ModEvents.class);
    }

    public static void main(String[] args) {
        load();
        ServerLevel level = new ServerLevel(new ResourceKey<>("minecraft:overworld"));
        Player player = new Player(new BlockPos(2, 1, 2));
        ItemStack charges = new ItemStack(ModItems.C4.get(), 3);
        Direction[] faces = {Direction.UP, Direction.EAST, Direction.NORTH};
        // Each pass puts stone 4 blocks further along x and clicks a different face: (0,0,0) UP,
        // (4,0,0) EAST, (8,0,0) NORTH, so the charges land at (0,1,0), (5,0,0) and (8,0,-1).
        for (int i = 0; i < faces.length; i++) {
            BlockPos stone = new BlockPos(4 * i, 0, 0);
            level.m_7731_(stone, new Block(BlockBehaviour.Properties.m_284310_()).m_49966_(), 3);
            ModItems.C4.get().m_6225_(new UseOnContext(level, player, charges, stone, faces[i]));
            BlockPos placed = stone.m_121945_(faces[i]);
            // Reading messages.get(i) relies on each placement adding exactly one message to the
            // player.
            System.out.println(player.messages.get(i).key() + " at " + placed + " facing "
                    + level.m_8055_(placed).m_61143_(C4Block.FACING));
        }

        player.hands.put(InteractionHand.MAIN_HAND, new ItemStack(ModItems.REMOTE_DETONATOR.get()));
        ModItems.REMOTE_DETONATOR.get().m_7203_(level, player, InteractionHand.MAIN_HAND);
        // Index 3 is the detonator's message, after the three placement messages; the test expects
        // its first argument to be the number of charges it armed.
        System.out.println(player.messages.get(3).key() + " " + player.messages.get(3).args()[0]);
        // Each pass wraps the same level in a new MinecraftServer, and the loop ends only once
        // every pending entry has left the list.
        while (!ExplosionManager.PENDING_EXPLOSIONS.isEmpty()) {
            level.sounds.clear();
            level.blasts.clear();
            new MinecraftServer(level).tick();
            level.sounds.forEach(beep -> System.out.println("beep at " + beep.pos()));
            level.blasts.forEach(blast -> System.out.println("blast at " + blast.x() + ", " + blast.y() + ", "
                    + blast.z()));
        }
    }
}
