/*
 * Client entry point that calls class_3929.method_17542 to pair the handler type
 * SterileEgg.STERILIZER_SCREEN_HANDLER with SterilizerScreen::new as its screen factory.
 */
package com.dorsalio.sterile.egg.client;

import com.dorsalio.sterile.egg.SterileEgg;
import com.dorsalio.sterile.egg.screen.SterilizerScreen;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_3929;

@Environment(EnvType.CLIENT)
public class SterileEggClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        // Register Screens
        class_3929.method_17542(SterileEgg.STERILIZER_SCREEN_HANDLER, SterilizerScreen::new);
    }
}
