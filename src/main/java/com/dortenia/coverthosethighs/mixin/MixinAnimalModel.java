/*
 * Gathers the leg parts of a class_4592 model by climbing from each part of method_22948 to its
 * root, flattening every descendant into one name-to-part map, and keeping the entries whose name
 * CoverThoseThighs lists. Roots come from the parent links MixinModelPart records.
 */
package com.dortenia.coverthosethighs.mixin;

import com.dortenia.coverthosethighs.CoverThoseThighs;
import com.dortenia.coverthosethighs.api.GetRoot;
import com.dortenia.coverthosethighs.api.HasLegs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.class_4592;
import net.minecraft.class_630;

import org.jetbrains.annotations.NotNull;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(class_4592.class)
public abstract class MixinAnimalModel implements HasLegs {
    @Shadow
    protected abstract Iterable<class_630> method_22948();

    /**
     * Depth-first walk copying each child entry of field_3661 into map; the origin itself is never
     * added, and a name met twice keeps the part put last.
     */
    public void getAllKids(class_630 origin, Map<String, class_630> map) {
        map.putAll(origin.field_3661);
        origin.field_3661.forEach((k, v) -> getAllKids(v, map));
    }

    public void addKids(Map<String, class_630> map, ArrayList<class_630> list) {
        map.entrySet().stream()
            .filter(m -> CoverThoseThighs.INSTANCE.getPART_NAME().contains(m.getKey()))
            .map(Map.Entry::getValue)
            .collect(Collectors.toCollection(() -> list));
    }

    @NotNull
    @Override
    public List<class_630> getLegs() {
        final HashMap<String, class_630> map = new HashMap<>();

        this.method_22948().forEach(p -> getAllKids(((GetRoot)p).getRoot(), map));

        final ArrayList<class_630> list = new ArrayList<>();
        addKids(map, list);

        return list;
    }
}
