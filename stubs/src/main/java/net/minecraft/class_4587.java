// Stand-in for the Minecraft 1.16 client's matrix stack (class_4587), empty: nothing is drawn for real.
package net.minecraft;

public class class_4587 {
}
