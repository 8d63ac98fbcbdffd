// Minecraft stand-in: SoundInstance, a sound of a category at a position.
package net.minecraft;

public record class_1113(class_3419 method_4774, double method_4784, double method_4779, double method_4778) { }
