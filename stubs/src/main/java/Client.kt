// Stands in for the game's client (a host, not rebuilt here): builds a model of the kind asked over the parts named,
// renders one entity through a living-entity renderer and prints each part that its feature layers draw.
@file:JvmName("Main")
package net.minecraft.client.main

import net.minecraft.*

fun draw(kind: String, paths: List<String>): List<String> {
    val kids = mutableMapOf("" to mutableMapOf<String, class_630>())
    val names = HashMap<class_630, String>()
    for (path in paths) path.split('/').fold("") { parent, name ->
        "$parent/$name".also { kids.getOrPut(it) { mutableMapOf<String, class_630>().also { map ->
            kids[parent]!![name] = class_630(map).also { part -> names[part] = name } } } }
    }
    val root = class_630(kids[""]!!)
    val model = when (kind) {
        "animal" -> object : class_4592<class_1309>() {
            override fun method_22948() = root.field_3661.keys.map(root::getChild)
        }
        "single" -> object : class_5597<class_1309>() {
            override fun method_32008() = root
        }
        else -> class_578(root)
    }
    val lines = ArrayList<String>()
    class_922(class_5617.class_5618(), model, 0.5f).render(class_1309(), class_4587(), { layer ->
        class_4588 { lines += "${layer.texture} ${names[it]}" }
    }, 0)
    return lines
}

fun main(args: Array<String>) = draw(args[0], args.drop(1)).forEach(::println)
