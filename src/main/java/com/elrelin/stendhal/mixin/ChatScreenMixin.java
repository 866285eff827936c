/*
 * Mixin on the chat screen class_408 that adds one small button per entry of
 * StendhalUtils.symbolsList, each inserting its symbol into field_2382 through method_1867.
 * createButtons runs after both init and resize return and lays the buttons out leftward from
 * field_22789.
 */
package com.elrelin.stendhal.mixin;

import com.elrelin.stendhal.utils.StendhalUtils;

import java.util.Arrays;
import java.util.Collections;

import net.minecraft.class_2561;
import net.minecraft.class_2585;
import net.minecraft.class_310;
import net.minecraft.class_342;
import net.minecraft.class_408;
import net.minecraft.class_4185;
import net.minecraft.class_437;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_408.class)
public abstract class ChatScreenMixin extends class_437 {
    @Shadow protected class_342 field_2382;

    protected ChatScreenMixin(class_2561 title) {
        super(title);
    }

    // Buttons
    class_4185 symbolsButton;

    /**
     * Column counter for createButtons, reset to 1 at the end of each call so the next call starts
     * at the same position.
     */
    public int id = 1;

    @Inject(at = @At("RETURN"), method = "init")
    public void init(CallbackInfo info) {
        this.createButtons();
    }

    @Inject(at = @At("RETURN"), method = "resize")
    public void resize(class_310 client, int width, int height, CallbackInfo info) {
        this.createButtons();
    }

    public void createButtons() {

        // Arrays.asList writes through to the cloned array, so reversing it reorders only the
        // clone and StendhalUtils.symbolsList keeps its order.
        String[] symbols = StendhalUtils.symbolsList.clone();

        // Buttons are laid out from the right edge, so reverse the order to keep the first symbol leftmost
        Collections.reverse(Arrays.asList(symbols));

        // Symbols
        for(String symbol : symbols){
            // id 1 gives field_22789 - 16 and id 2 gives field_22789 - 32, so the first entry of
            // the reversed array, which is the last symbol, takes the rightmost spot.
            int posX = this.field_22789 - (16 * id);
            this.method_25411(new class_4185(posX, this.field_22790 - 26, 12, 12, new class_2585(symbol), (buttonWidget) -> {
                this.field_2382.method_1867(symbol);
            }));
            id += 1;
        }

        id = 1;

    }

}
