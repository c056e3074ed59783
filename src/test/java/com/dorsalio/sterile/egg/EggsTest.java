package com.dorsalio.sterile.egg;

import static com.dorsalio.sterile.egg.SterileEgg.*;
import static org.junit.jupiter.api.Assertions.*;

import com.dorsalio.sterile.egg.recipe.SterilizingRecipeImpl;
import com.dorsalio.sterile.egg.screen.SterilizerScreen;
import host.Launcher;
import java.util.*;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class EggsTest {
    static final class_1792 EGG = class_1802.field_8803;
    static final Set<String> SICK = Set.of(class_1294.field_5899, class_1294.field_5903, class_1294.field_5916);
    boolean creative, sick;
    class_1937 world;
    class_3222 player;
    class_1269 result;

    static class_2960 id(String path) {
        return class_2960.method_60655(MOD_ID, path);
    }

    /** A hungry player on a server or client world, whose rolls all come out at roll, uses the stack for some ticks. */
    class_1799 use(boolean client, boolean sneaking, class_1799 stack, double roll, int ticks) throws Exception {
        world = new class_1937(client, Launcher.start());
        world.random = () -> roll;
        player = new class_3222(world, Launcher.start());
        player.sneaking = sneaking;
        player.method_31549().field_7477 = creative;
        player.method_7344().foodLevel = 10;
        player.method_6122(class_1268.field_5808, stack);
        if (sick) SICK.forEach(effect -> player.method_6092(new class_1293(effect, 1, 0)));
        result = player.useItem(class_1268.field_5808).result();
        for (int tick = 0; tick < ticks; tick++) player.tick();
        return stack;
    }

    List<Object> fedAndGranted() throws Exception {
        var advancement = Launcher.start().advancementLoader.method_12896(id("all_microbe_attack"));
        return List.of(player.method_7344().foodLevel, player.method_14236().method_12882(advancement).method_740());
    }

    @Test
    void startRegistersTheModAndLoadsItsRecipe() throws Exception {
        var recipe = (SterilizingRecipeImpl) Launcher.start().recipeManager.recipes.get(0).comp_1933();
        assertEquals(List.of(id("sterile_egg"), true, STERILE_EGG, 1, 200), List.of(recipe.getId(), recipe.getInput().method_8093(new class_1799(EGG)),
                recipe.getOutput().method_7909(), recipe.getOutput().method_7947(), recipe.getTime()));
        assertEquals(List.of(STERILE_EGG, 16, STERILIZER_BLOCK, STERILIZER_BLOCK.method_8389(), STERILIZER_BLOCK_ENTITY, STERILIZING_RECIPE_TYPE),
                List.of(class_7923.field_41178.get(id("sterile_egg")), new class_1799(STERILE_EGG).method_7914(), class_7923.field_41175.get(id("sterilizer")),
                        class_7923.field_41178.get(id("sterilizer")), class_7923.field_41181.get(id("sterilizer")), class_7923.field_41188.get(id("sterilizing"))));
        assertEquals(List.of(STERILIZING_RECIPE_SERIALIZER, STERILIZER_SCREEN_HANDLER), List.of(class_7923.field_41189.get(id("sterilizing")), class_7923.field_41187.get(id("sterilizer"))));
        assertInstanceOf(SterilizerScreen.class, class_3929.open(STERILIZER_SCREEN_HANDLER, 1, new class_1657(null).inventory, null));
        class_1761 group = class_7923.field_44687.get(id("general"));
        assertEquals(List.of("Sterile Egg Mod", List.of(STERILE_EGG, STERILIZER_BLOCK.method_8389())), List.of(group.displayName.string(), group.entries()));
    }

    @Test
    void sneakingEatsAnEdibleVanillaEggThatIsBadBelowThreeInFour() throws Exception {
        assertTrue(new class_1799(EGG).method_57824(class_9334.field_50075).comp_2493());
        for (double roll : new double[] {0.74, 0.75}) {
            assertEquals(2, use(false, true, new class_1799(EGG, 3), roll, 32).method_7947());
            assertEquals(List.of(12, roll < 0.75, roll < 0.75 ? SICK : Set.of()), List.of(fedAndGranted().get(0), fedAndGranted().get(1), player.effects.keySet()));
            assertEquals(List.of(), world.entities);
        }
        assertEquals(2, use(false, false, new class_1799(EGG, 3), 0, 32).method_7947());
        assertEquals(List.of(1, Set.of()), List.of(world.entities.size(), player.effects.keySet()));
    }

    @Test
    void eatingASterileEggFeedsAndIsBadBelowOneInTen() throws Exception {
        for (double roll : new double[] {0.09, 0.1}) {
            assertEquals(2, use(false, false, new class_1799(STERILE_EGG, 3), roll, 16).method_7947());
            assertEquals(List.of(12, roll < 0.1), fedAndGranted());
            assertEquals(roll < 0.1 ? new class_1293(class_1294.field_5916, 8560, 0) : null, player.effects.get(class_1294.field_5916));
            assertEquals(List.of(roll < 0.1 ? SICK : Set.of(), List.of(class_3417.field_20614), 1),
                    List.of(player.effects.keySet(), world.sounds, player.stats.get(class_3468.field_15372.method_14956(STERILE_EGG))));
            assertTrue(player.method_7344().saturationLevel > 5);
        }
        use(true, false, new class_1799(STERILE_EGG, 3), 0, 16);
        assertEquals(Set.of(), player.effects.keySet());
    }

    @Test
    void sneakingThrowsASterileEggAlongTheLook() throws Exception {
        assertEquals(2, use(false, true, new class_1799(STERILE_EGG, 3), 0, 0).method_7947());
        class_1681 egg = (class_1681) world.entities.get(0);
        assertEquals(List.of(class_1269.field_21466, STERILE_EGG, 1.5, List.of(class_3417.field_15012), 1), List.of(result, egg.item.method_7909(), egg.vz,
                world.sounds, player.stats.get(class_3468.field_15372.method_14956(STERILE_EGG))));
        assertEquals(2, use(true, true, new class_1799(STERILE_EGG, 3), 0, 0).method_7947());
        assertEquals(List.of(class_1269.field_5812, List.of()), List.of(result, world.entities));
    }

    @Test
    void creativePlayersKeepTheirSterileEggs() throws Exception {
        creative = true;
        assertEquals(3, use(false, false, new class_1799(STERILE_EGG, 3), 0, 16).method_7947());
        assertEquals(3, use(false, true, new class_1799(STERILE_EGG, 3), 0, 0).method_7947());
    }

    class_1799 potion(Optional<class_1842> potion) {
        class_1799 bottle = new class_1799(class_1802.field_8574);
        bottle.set(class_9334.field_49651, new class_1844(potion.map(class_6880::new)));
        return bottle;
    }

    @Test
    void milkHoneyAndWaterBottlesCleanseOnTheServer() throws Exception {
        sick = true;
        class_1799 water = potion(Optional.of(class_1847.field_8991));
        for (class_1799 item : List.of(new class_1799(class_1802.field_8103), new class_1799(class_1802.field_20417), water,
                new class_1799(class_1802.field_8574), potion(Optional.empty()), potion(Optional.of(new class_1842())))) {
            boolean cleansing = item.method_7909() != class_1802.field_8574 || item == water;
            use(false, false, item, 0, 0);
            assertEquals(List.of(cleansing ? class_1269.field_21466 : class_1269.field_5811, cleansing ? Set.of() : SICK), List.of(result, player.effects.keySet()));
            use(true, false, item, 0, 0);
            assertEquals(List.of(cleansing ? class_1269.field_5812 : class_1269.field_5811, SICK), List.of(result, player.effects.keySet()));
        }
    }
}
