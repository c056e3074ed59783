// Stand-in for Minecraft's HungerManager.
package net.minecraft;

public class class_1702 {
    public int foodLevel = 20;
    public float saturationLevel = 5;

    public void method_7585(int food, float saturationModifier) { add(food, food * saturationModifier * 2); }
    public void eat(class_4174 food) { add(food.comp_2491(), food.comp_2492()); }
    /**
     * Caps only at the top here, while the game also clamps both food and saturation at zero.
     */
    private void add(int food, float saturation) {
        foodLevel = Math.min(foodLevel + food, 20);
        saturationLevel = Math.min(saturationLevel + saturation, foodLevel);
    }
}
