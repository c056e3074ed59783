/*
 * JUnit tests that drive the mod through the host's game classes; start gives each test a server
 * world with a sterilizer at POS and a player. The use and run helpers condense an outcome into
 * one short string, such as slot counts followed by progress over total time, so each assertion
 * compares one line of text. The tests cover registration, eating, throwing and cleansing items,
 * redstone, the sterilizing cycle, hopper sides, saving, the screen and the recipe codecs.
 */
package com.dorsalio.sterile.egg;

import static com.dorsalio.sterile.egg.SterileEgg.*;
import static org.junit.jupiter.api.Assertions.*;

import com.dorsalio.sterile.egg.block.SterilizerBlock;
import com.dorsalio.sterile.egg.block.entity.SterilizerBlockEntity;
import com.dorsalio.sterile.egg.recipe.*;
import com.dorsalio.sterile.egg.screen.SterilizerScreenHandler;
import com.google.gson.JsonParser;
import host.Launcher;
import io.netty.buffer.Unpooled;
import java.util.*;
import net.minecraft.*;
import org.junit.jupiter.api.*;

class SterileEggTest {
    static final class_1792 EGG = class_1802.field_8803;
    static final class_2338 POS = new class_2338(0, 0, 0), EAST = new class_2338(1, 0, 0);
    class_1937 world;
    class_3222 player;
    /**
     * Read by use: creative sets the creative ability, and sick gives the player three bad effects
     * first.
     */
    boolean creative, sick;
    SterilizerBlockEntity machine;

    @BeforeEach
    void start() throws Exception {
        world = new class_1937(false, Launcher.start());
        world.placeBlock(POS, STERILIZER_BLOCK);
        machine = (SterilizerBlockEntity) world.method_8321(POS);
        player = new class_3222(world, Launcher.start());
    }

    static class_2960 id(String path) {
        return class_2960.method_60655(MOD_ID, path);
    }

    static class_1799 three(class_1792 item) {
        return new class_1799(item, 3);
    }

    /** A hungry player uses the stack for some ticks: the result, what is left, food level, bad effects, if granted. */
    String use(boolean client, boolean sneaking, class_1799 stack, double roll, int ticks) throws Exception {
        // A fresh world and player, so world.entities and world.sounds afterwards show only this
        // call.
        world = new class_1937(client, Launcher.start());
        // Every random draw yields roll, so 0.74 and 0.75 fall on either side of a chance cutoff.
        world.random = () -> roll;
        player = new class_3222(world, Launcher.start());
        player.sneaking = sneaking;
        player.yaw = 90;
        player.method_31549().field_7477 = creative;
        player.method_7344().foodLevel = 10;
        player.method_6122(class_1268.field_5808, stack);
        for (String effect : List.of(class_1294.field_5899, class_1294.field_5903, class_1294.field_5916)) {
            // Duration 8560 and amplifier 0 are the shape the result string counts, so it reads 3
            // when all three effects are present and 0 when none are.
            if (sick) player.method_6092(new class_1293(effect, 8560, 0));
        }
        // The result is taken at use time; the ticks then let eating finish, 32 for vanilla eggs
        // and 16 for sterile ones in these tests.
        class_1269 result = player.useItem(class_1268.field_5808).result();
        for (int tick = 0; tick < ticks; tick++) player.tick();
        var advancement = Launcher.start().advancementLoader.method_12896(id("all_microbe_attack"));
        // The ordinal picks success, consume or pass in enum order; "consume 2 12 3 granted" means
        // 2 of 3 left, food 12, three effects, advancement earned.
        return List.of("success", "consume", "pass").get(result.ordinal()) + " " + stack.method_7947() + " " + player.method_7344().foodLevel + " "
                + player.effects.values().stream().filter(effect -> effect.duration() == 8560 && effect.amplifier() == 0).count()
                + (player.method_14236().method_12882(advancement).method_740() ? " granted" : "");
    }

    /** Powers the sterilizer, fills its inputs if input is given, runs the ticks: slot counts and progress. */
    String run(int ticks, class_1792 input, int count) {
        world.setPower(EAST, true);
        for (int slot = 0; input != null && slot < 3; slot++) put(slot, input, count);
        for (int tick = 0; tick < ticks; tick++) world.tick();
        String slots = "";
        // Slots 0 to 2 are the inputs and 3 is the output; progress comes from the saved NBT, and
        // an idle machine shows 0/0.
        for (int slot = 0; slot < 4; slot++) slots += machine.method_5438(slot).method_7947() + " ";
        class_2487 nbt = machine.save(null);
        return slots + nbt.method_10550("Progress") + "/" + nbt.method_10550("TotalTime");
    }

    void put(int slot, class_1792 item, int count) {
        machine.method_5447(slot, new class_1799(item, count));
    }

    boolean powered(class_2338 pos) {
        return world.method_8320(pos).method_11654(SterilizerBlock.POWERED);
    }

    /**
     * Each registry returns the mod's object under its id, and a sterile egg stacks to 16.
     */
    @Test
    void startRegistersTheMod() {
        var items = class_7923.field_41178;
        assertEquals(List.of(STERILE_EGG, 16, STERILIZER_BLOCK.method_8389(), STERILIZER_BLOCK, STERILIZER_BLOCK_ENTITY, STERILIZING_RECIPE_TYPE,
                STERILIZING_RECIPE_SERIALIZER, STERILIZER_SCREEN_HANDLER), List.of(items.get(id("sterile_egg")), new class_1799(STERILE_EGG).method_7914(),
                items.get(id("sterilizer")), class_7923.field_41175.get(id("sterilizer")), class_7923.field_41181.get(id("sterilizer")),
                class_7923.field_41188.get(id("sterilizing")), class_7923.field_41189.get(id("sterilizing")), class_7923.field_41187.get(id("sterilizer"))));
        class_1761 group = class_7923.field_44687.get(id("general"));
        assertEquals(List.of("Sterile Egg Mod", List.of(STERILE_EGG, STERILIZER_BLOCK.method_8389())), List.of(group.displayName.string(), group.entries()));
    }

    /**
     * Rolls of 0.74 and 0.75 bracket the 3/4 cutoff for the bad effects and the advancement;
     * without sneaking, the egg is thrown as one entity and gives no food.
     */
    @Test
    void sneakingEatsAnEdibleVanillaEggThatIsBadBelowThreeInFour() throws Exception {
        assertEquals("consume 2 12 3 granted", use(false, true, three(EGG), 0.74, 32));
        assertEquals("consume 2 12 0", use(false, true, three(EGG), 0.75, 32));
        assertEquals(List.of(), world.entities);
        assertEquals("consume 2 10 0", use(false, false, three(EGG), 0, 32));
        assertEquals(1, world.entities.size());
    }

    /**
     * Rolls of 0.09 and 0.1 bracket the 1/10 cutoff; on the client the food still rises but no
     * effects apply, and in creative the stack stays at 3.
     */
    @Test
    void eatingASterileEggFeedsAndIsBadBelowOneInTen() throws Exception {
        assertEquals("consume 2 12 3 granted", use(false, false, three(STERILE_EGG), 0.09, 16));
        assertEquals(List.of(List.of(class_3417.field_20614), 1), List.of(world.sounds, player.stats.get(class_3468.field_15372.method_14956(STERILE_EGG))));
        assertEquals("consume 2 12 0", use(false, false, three(STERILE_EGG), 0.1, 16));
        assertEquals("consume 2 12 0", use(true, false, three(STERILE_EGG), 0, 16));
        creative = true;
        assertEquals("consume 3 12 3 granted", use(false, false, three(STERILE_EGG), 0, 16));
    }

    /**
     * The server spawns an egg entity holding one sterile egg at the player's yaw of 90, plays one
     * sound and bumps the stat by 1; the client returns success and uses one egg up but spawns
     * nothing.
     */
    @Test
    void sneakingThrowsASterileEggAlongTheLook() throws Exception {
        assertEquals("consume 2 10 0", use(false, true, three(STERILE_EGG), 0, 0));
        class_1681 egg = (class_1681) world.entities.get(0);
        assertEquals(List.of(STERILE_EGG, 1, 90f, List.of(class_3417.field_15012), 1),
                List.of(egg.item.method_7909(), egg.item.method_7947(), egg.yaw, world.sounds, player.stats.get(class_3468.field_15372.method_14956(STERILE_EGG))));
        assertEquals("success 2 10 0", use(true, true, three(STERILE_EGG), 0, 0));
        assertEquals(List.of(), world.entities);
    }

    /**
     * Makes a potion bottle whose contents component holds the given potion, or no potion for an
     * empty Optional.
     */
    class_1799 potion(Optional<class_6880<class_1842>> potion) {
        class_1799 bottle = new class_1799(class_1802.field_8574);
        bottle.set(class_9334.field_49651, new class_1844(potion));
        return bottle;
    }

    /**
     * Milk, honey and water pass unconsumed and clear all three effects, but only on the server; a
     * bottle without contents, one with empty contents or one with a fresh potion entry clears
     * nothing.
     */
    @Test
    void milkHoneyAndWaterBottlesCleanseOnTheServer() throws Exception {
        sick = true;
        for (class_1799 item : List.of(new class_1799(class_1802.field_8103), new class_1799(class_1802.field_20417), potion(Optional.of(class_1847.field_8991)))) {
            assertEquals("pass 1 10 0", use(false, false, item, 0, 0));
            assertEquals("pass 1 10 3", use(true, false, item, 0, 0));
        }
        for (class_1799 item : List.of(new class_1799(class_1802.field_8574), potion(Optional.empty()), potion(Optional.of(class_6880.of(new class_1842()))))) {
            assertEquals("pass 1 10 3", use(false, false, item, 0, 0));
        }
    }

    @Test
    void placedSterilizerFollowsRedstonePower() {
        String powered = "" + powered(POS);
        world.setPower(EAST, true);
        powered += powered(POS);
        world.setPower(EAST, false);
        assertEquals("falsetruefalse", powered + powered(POS));
    }

    /**
     * After 199 ticks the inputs are untouched at 199/200; tick 200 takes one egg from each input,
     * adds three sterile eggs and resets to 0/0, and 200 more ticks repeat the cycle.
     */
    @Test
    void poweredSterilizerTurnsThreeEggsIntoThreeSterileEggs() {
        assertEquals("2 2 2 0 199/200", run(199, EGG, 2));
        assertEquals("1 1 1 3 0/0", run(1, null, 0));
        assertSame(STERILE_EGG, machine.method_5438(3).method_7909());
        assertEquals("0 0 0 6 0/0", run(200, null, 0));
    }

    /**
     * Progress holds at 100 while unpowered and resets once slot 1 is empty or holds sterile eggs.
     * It never starts on honey bottles, and it stays at 50 while the output holds a vanilla egg or
     * 14 sterile eggs, since 14 + 3 exceeds the stack size of 16.
     */
    @Test
    void progressPausesUnpoweredResetsOnBadInputAndWaitsOnTheOutput() {
        run(100, EGG, 3);
        world.setPower(EAST, false);
        world.tick();
        assertEquals(100, machine.save(null).method_10550("Progress"));
        put(1, EGG, 0);
        assertEquals("3 0 3 0 0/0", run(1, null, 0));
        run(10, EGG, 3);
        put(1, STERILE_EGG, 3);
        assertEquals("3 3 3 0 0/0", run(1, null, 0));
        assertEquals("3 3 3 0 0/0", run(300, class_1802.field_20417, 3));
        run(50, EGG, 3);
        put(3, EGG, 1);
        assertEquals("3 3 3 1 50/200", run(200, null, 0));
        put(3, STERILE_EGG, 14);
        assertEquals("3 3 3 14 50/200", run(200, null, 0));
    }

    /**
     * Down reaches only output slot 3 and north only inputs 0 to 2; inputs accept items from the
     * north, and only the output gives items out downward.
     */
    @Test
    void hoppersFillOnlyTheInputsAndEmptyOnlyTheOutput() {
        class_2350 down = class_2350.field_11033, north = class_2350.field_11043;
        assertEquals("[3] [0, 1, 2]", Arrays.toString(machine.method_5494(down)) + " " + Arrays.toString(machine.method_5494(north)));
        assertEquals(List.of(true, false, false, true, false), List.of(machine.method_5492(2, null, north), machine.method_5492(3, null, north),
                machine.method_5492(0, null, down), machine.method_5493(3, null, down), machine.method_5493(0, null, down)));
    }

    /**
     * A save taken mid-cycle reloads to the same counts and 50/200; run(0, ...) ticks nothing, so
     * it only reads.
     */
    @Test
    void savedSterilizerLoadsMidCycle() {
        put(3, STERILE_EGG, 5);
        run(50, EGG, 3);
        SterilizerBlockEntity loaded = STERILIZER_BLOCK_ENTITY.instantiate(POS, world.method_8320(POS));
        loaded.method_11014(machine.save(null), null);
        machine = loaded;
        assertEquals("3 3 3 5 50/200", run(0, null, 0));
    }

    /**
     * The two renders draw one background each plus one arrow; the arrow's width of 6 is 50/200 of
     * its 24 pixels, and the 40 slots are the machine's 4 plus 36 of the player's.
     */
    @Test
    void usingTheBlockOpensItsScreenWithTheProgressArrow() {
        assertEquals(class_1269.field_5812, world.useBlock(player, POS));
        var handler = (SterilizerScreenHandler) player.currentScreenHandler;
        var screen = class_3929.open(STERILIZER_SCREEN_HANDLER, handler.syncId, new class_1657(null).inventory, null);
        class_332 context = new class_332();
        screen.render(context);
        run(50, EGG, 3);
        handler.sendProperties(screen.method_17577());
        screen.render(context);
        assertEquals(List.of(40, 3, 6), List.of(handler.field_7761.size(), context.drawn.size(), context.drawn.get(2).get(5)));

        assertFalse(handler.field_7761.get(3).method_7680(three(STERILE_EGG)));
        put(3, STERILE_EGG, 3);
        // Shift-clicks the output, input 0 and slot 39 in turn; per the asserts, eggs land in
        // player slot 7 and sterile eggs return to input 0, with progress unchanged because no
        // tick runs.
        handler.method_7601(player, 3);
        handler.method_7601(player, 0);
        handler.method_7601(player, 39);
        assertEquals(List.of(EGG, STERILE_EGG), List.of(player.inventory.method_5438(7).method_7909(), machine.method_5438(0).method_7909()));
        assertEquals("3 3 3 0 50/200", run(0, null, 0));
        assertTrue(handler.method_7597(player));
        player.x = 9;
        assertFalse(handler.method_7597(player));
    }

    /**
     * The JSON omits time and count, which decode as 20 and 1; a packet-codec round trip must keep
     * all five fields.
     */
    @Test
    void recipeDataDecodesAndTravelsOverThePacketCodec() {
        var recipe = STERILIZING_RECIPE_SERIALIZER.method_53736().decode(JsonParser.parseString("{'id': 'a:b', 'input': {'item': 'minecraft:egg'}, 'output': {'id': 'minecraft:egg'}}").getAsJsonObject());
        var buf = new class_9129(Unpooled.buffer());
        STERILIZING_RECIPE_SERIALIZER.method_56104().encode(buf, recipe);
        for (SterilizingRecipeImpl read : List.of(recipe, STERILIZING_RECIPE_SERIALIZER.method_56104().decode(buf))) {
            assertEquals(List.of("a:b", new class_1856(EGG), 1, EGG, 20), List.of(read.getId().toString(), read.getInput(), read.getOutput().method_7947(),
                    read.getOutput().method_7909(), read.getTime()));
        }
    }
}
