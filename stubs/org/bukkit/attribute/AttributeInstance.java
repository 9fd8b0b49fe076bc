// Stands in for the server's API (org.bukkit): only what the plug-in, its tests and the console call.
package org.bukkit.attribute;

/** An attribute's value; the stand-in has no modifiers, so the value is the base value. */
public class AttributeInstance {
    private double baseValue;

    public AttributeInstance(double baseValue) {
        this.baseValue = baseValue;
    }

    public void setBaseValue(double baseValue) {
        this.baseValue = baseValue;
    }

    public double getValue() {
        return baseValue;
    }
}
