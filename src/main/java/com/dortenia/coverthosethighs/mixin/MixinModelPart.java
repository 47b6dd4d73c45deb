/*
 * Adds a parent link to every class_630 so a part can climb to the top of its tree; the link is
 * written only when a part is returned from getChild, so parts never fetched that way keep a null
 * parent.
 */
package com.dortenia.coverthosethighs.mixin;

import com.dortenia.coverthosethighs.api.GetRoot;
import com.dortenia.coverthosethighs.api.HasParent;

import net.minecraft.class_630;

import org.jetbrains.annotations.NotNull;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;
import org.spongepowered.asm.mixin.injection.callback.LocalCapture;

@Mixin(class_630.class)
public class MixinModelPart implements GetRoot, HasParent {
    public class_630 parent = null;

    @NotNull
    @Override
    public class_630 getRoot() {
        // Starts from the parent, not this part, and climbs until a part has no parent: with
        // R.getChild giving B and B.getChild giving L, L's root is R.
        class_630 p = this.getParent();
        while (((HasParent) p).getParent() != null) {
            p = ((HasParent) p).getParent();
        }

        return p;
    }

    @NotNull
    @Override
    public class_630 getParent() {
        return this.parent;
    }

    @Override
    public void setParent(@NotNull class_630 parent) {
        this.parent = parent;
    }

    // Remembers this part as the parent of the child being looked up
    @Inject(
        method = "getChild",
        at = @At("TAIL"),
        locals = LocalCapture.CAPTURE_FAILEXCEPTION
    )
    public void getChild(String name, CallbackInfoReturnable<class_630> cir, class_630 modelPart) {
        ((HasParent) modelPart).setParent((class_630) (Object) this);
    }
}
