package com.dorsalio.sterile.egg;

import static com.dorsalio.sterile.egg.EggsTest.EGG;
import static com.dorsalio.sterile.egg.SterileEgg.*;
import static org.junit.jupiter.api.Assertions.*;

import com.dorsalio.sterile.egg.block.SterilizerBlock;
import com.dorsalio.sterile.egg.block.entity.SterilizerBlockEntity;
import com.dorsalio.sterile.egg.recipe.*;
import com.dorsalio.sterile.egg.screen.SterilizerScreenHandler;
import com.google.gson.JsonParser;
import host.Launcher;
import io.netty.buffer.Unpooled;
import java.util.List;
import net.minecraft.*;
import org.junit.jupiter.api.*;

class SterilizerTest {
    static final class_2338 POS = new class_2338(0, 64, 0), EAST = new class_2338(1, 64, 0);
    class_1937 world;
    SterilizerBlockEntity machine;

    @BeforeEach
    void place() throws Exception {
        world = new class_1937(false, Launcher.start());
        world.placeBlock(POS, STERILIZER_BLOCK);
        machine = (SterilizerBlockEntity) world.method_8321(POS);
    }

    /** Powers the sterilizer, puts count of input (if any) in each input slot, runs the ticks and tells what the slots hold. */
    String run(int ticks, class_1792 input, int count) {
        world.setPower(EAST, true);
        for (int slot = 0; input != null && slot < 3; slot++) machine.method_5447(slot, new class_1799(input, count));
        for (int tick = 0; tick < ticks; tick++) world.tick();
        String slots = "";
        for (int slot = 0; slot < 4; slot++) slots += machine.method_5438(slot).method_7947() + " ";
        return slots + machine.save(null).method_10550("Progress") + "/" + machine.save(null).method_10550("TotalTime");
    }

    boolean powered() {
        return world.method_8320(POS).method_11654(SterilizerBlock.POWERED);
    }

    @Test
    void placedSterilizerFollowsRedstonePower() {
        assertFalse(powered());
        world.setPower(EAST, true);
        assertTrue(powered());
        world.setPower(EAST, false);
        assertFalse(powered());
        world.setPower(POS.offset(class_2350.field_11036), true);
        world.placeBlock(POS, STERILIZER_BLOCK);
        assertTrue(powered());
    }

    @Test
    void poweredSterilizerTurnsThreeEggsIntoThreeSterileEggs() {
        assertEquals("2 2 2 0 199/200", run(199, EGG, 2));
        assertEquals("1 1 1 3 0/0", run(1, null, 0));
        assertSame(STERILE_EGG, machine.method_5438(3).method_7909());
        assertEquals("0 0 0 6 0/0", run(200, null, 0));
    }

    @Test
    void progressPausesUnpoweredResetsOnBadInputAndWaitsOnTheOutput() {
        run(100, EGG, 3);
        world.setPower(EAST, false);
        world.tick();
        assertEquals(100, machine.save(null).method_10550("Progress"));
        machine.method_5447(1, class_1799.field_8037);
        assertEquals("3 0 3 0 0/0", run(1, null, 0));
        run(10, EGG, 3);
        machine.method_5447(1, new class_1799(STERILE_EGG, 3));
        assertEquals("3 3 3 0 0/0", run(1, null, 0));
        assertEquals("3 3 3 0 0/0", run(300, class_1802.field_20417, 3));
        run(50, EGG, 3);
        machine.method_5447(3, new class_1799(EGG));
        assertEquals("3 3 3 1 50/200", run(200, null, 0));
        machine.method_5447(3, new class_1799(STERILE_EGG, 14));
        assertEquals("3 3 3 14 50/200", run(200, null, 0));
        machine.method_5447(3, new class_1799(STERILE_EGG, 13));
        assertEquals("2 2 2 16 0/0", run(150, null, 0));
    }

    @Test
    void hoppersFillOnlyTheInputsAndEmptyOnlyTheOutput() {
        class_1799 egg = new class_1799(EGG);
        assertArrayEquals(new int[] {3}, machine.method_5494(class_2350.field_11033));
        assertArrayEquals(new int[] {0, 1, 2}, machine.method_5494(class_2350.field_11043));
        assertTrue(machine.method_5492(2, egg, class_2350.field_11036) && machine.method_5493(3, egg, class_2350.field_11033));
        assertFalse(machine.method_5492(3, egg, class_2350.field_11034) || machine.method_5492(0, egg, class_2350.field_11033));
        assertFalse(machine.method_5493(0, egg, class_2350.field_11033) || machine.method_5493(3, egg, class_2350.field_11036));
    }

    @Test
    void savedSterilizerLoadsMidCycle() {
        machine.method_5447(3, new class_1799(STERILE_EGG, 5));
        run(50, EGG, 3);
        SterilizerBlockEntity loaded = STERILIZER_BLOCK_ENTITY.instantiate(POS, world.method_8320(POS));
        loaded.method_11014(machine.save(null), null);
        machine = loaded;
        assertEquals("3 3 3 5 50/200", run(0, null, 0));
        assertSame(STERILE_EGG, machine.method_5438(3).method_7909());
    }

    @Test
    void usingTheBlockOpensItsScreenWithTheProgressArrow() throws Exception {
        class_3222 player = new class_3222(world, Launcher.start());
        assertEquals(class_1269.field_5812, world.useBlock(player, POS));
        var handler = (SterilizerScreenHandler) player.currentScreenHandler;
        var screen = class_3929.open(STERILIZER_SCREEN_HANDLER, handler.syncId, new class_1657(null).inventory, null);
        class_332 context = new class_332();
        screen.render(context, 176, 166);
        run(50, EGG, 3);
        handler.sendProperties(screen.method_17577());
        screen.render(context, 176, 166);
        assertEquals(List.of(40, 3, 6), List.of(handler.field_7761.size(), context.drawn.size(), context.drawn.get(2).get(5)));

        assertFalse(handler.field_7761.get(3).method_7680(new class_1799(STERILE_EGG)));
        machine.method_5447(3, new class_1799(STERILE_EGG, 3));
        handler.method_7601(player, 3);
        handler.method_7601(player, 0);
        assertEquals(List.of(STERILE_EGG, EGG), List.of(player.inventory.method_5438(8).method_7909(), player.inventory.method_5438(7).method_7909()));
        handler.method_7601(player, 39);
        assertEquals("3 3 3 0 50/200", run(0, null, 0));
        player.y = 64;
        assertTrue(handler.method_7597(player));
        player.x = 9;
        assertFalse(handler.method_7597(player));
    }

    @Test
    void recipeDataDecodesAndTravelsOverThePacketCodec() {
        var serializer = (SterilizingRecipeSerializer) STERILIZING_RECIPE_SERIALIZER;
        String json = "{'id': 'sterile-egg:x', 'input': {'item': 'minecraft:egg'}, 'output': {'id': 'sterile-egg:sterile_egg', 'count': 2}";
        assertEquals(20, serializer.method_53736().decode(JsonParser.parseString(json + "}").getAsJsonObject()).getTime());
        SterilizingRecipeImpl recipe = serializer.method_53736().decode(JsonParser.parseString(json + ", 'time': 7}").getAsJsonObject());
        var buf = new class_9129(Unpooled.buffer());
        serializer.method_56104().encode(buf, recipe);
        for (SterilizingRecipeImpl read : List.of(recipe, serializer.method_56104().decode(buf))) {
            assertEquals(List.of(EggsTest.id("x"), new class_1856(EGG), 2, STERILE_EGG, 7),
                    List.of(read.getId(), read.getInput(), read.getOutput().method_7947(), read.getOutput().method_7909(), read.getTime()));
        }
    }
}
