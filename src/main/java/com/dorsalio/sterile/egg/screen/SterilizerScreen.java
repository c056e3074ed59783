/*
 * Client-only screen for the sterilizer handler: it draws the background texture at the screen's
 * corner, then overlays a progress arrow whose width is the handler's getProgress value.
 */
package com.dorsalio.sterile.egg.screen;

import com.dorsalio.sterile.egg.SterileEgg;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_465;

// 灭菌蒸煮器界面
@Environment(EnvType.CLIENT)
public class SterilizerScreen extends class_465<SterilizerScreenHandler> {
    private static final class_2960 TEXTURE =
            class_2960.method_60655(SterileEgg.MOD_ID, "textures/gui/container/sterilizer.png");

    public SterilizerScreen(SterilizerScreenHandler handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
    }

    @Override
    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
        context.method_25302(TEXTURE, field_2776, field_2800, 0, 0, field_2792, field_2779);
        // 进度箭头，宽度为 0..24
        int progress = field_2797.getProgress();
        if (progress > 0) {
            // The arrow sprite sits at u=176, v=0 and is drawn at (66, 48) in the background;
            // progress 6 draws its leftmost 6 pixels, 17 high.
            context.method_25302(TEXTURE, field_2776 + 66, field_2800 + 48, 176, 0, progress, 17);
        }
    }
}
