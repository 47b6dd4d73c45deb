/*
 * Gathers the leg parts of a class_5597 model by walking down from the part method_32008 returns,
 * flattening its descendants into a name-to-part map and keeping names CoverThoseThighs lists.
 * Unlike MixinAnimalModel it needs no parent links.
 */
package com.dortenia.coverthosethighs.mixin;

import com.dortenia.coverthosethighs.CoverThoseThighs;
import com.dortenia.coverthosethighs.api.HasLegs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.class_5597;
import net.minecraft.class_630;

import org.jetbrains.annotations.NotNull;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(class_5597.class)
public abstract class MixinSinglePartEntityModel implements HasLegs {
    @Shadow public abstract class_630 method_32008();

    public void getAllKids(class_630 origin, Map<String, class_630> map) {
        map.putAll(origin.field_3661);

        origin.field_3661.forEach((k, v) -> this.getAllKids(v, map));
    }

    /**
     * Appends to the caller's list rather than building a new one, because the collector's
     * supplier hands back that same list; the stream's return value is not needed.
     */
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

        this.getAllKids(this.method_32008(), map);

        final ArrayList<class_630> list = new ArrayList<>();
        this.addKids(map, list);

        return list;
    }
}
