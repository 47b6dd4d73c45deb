// Stand-ins for the game's classes (a host, not rebuilt here): only the members the mod calls, under its intermediary names.
package net.minecraft

open class class_630(@JvmField val field_3661: Map<String, class_630>) {
    fun getChild(name: String): class_630 {
        val child: class_630 = field_3661[name] ?: throw NoSuchElementException(name)
        return child
    }

    /**
     * Unlike the game's class, this draws the part and every child with no visibility check and
     * ignores the matrices, light and overlay.
     */
    fun method_22698(matrices: class_4587, vertices: class_4588, light: Int, overlay: Int) {
        vertices.draw(this)
        field_3661.values.forEach { it.method_22698(matrices, vertices, light, overlay) }
    }
}

abstract class class_583<T>

abstract class class_4592<T> : class_583<T>() {
    protected abstract fun method_22948(): Iterable<class_630>
}

abstract class class_5597<T> : class_583<T>() {
    abstract fun method_32008(): class_630
}

class class_578<T>(root: class_630) : class_583<T>() {
    private val field_27445 = root.getChild("right_hind_leg")
    private val field_27446 = root.getChild("left_hind_leg")
    private val field_27447 = root.getChild("right_front_leg")
    private val field_27448 = root.getChild("left_front_leg")
}

open class class_1309

class class_5617 {
    class class_5618
}

open class class_922<T : class_1309, M : class_583<T>>(ctx: class_5617.class_5618, private val model: M, shadowRadius: Float) {
    private val features = ArrayList<class_3887<T, M>>()

    fun method_4038(): M = model

    protected fun method_4046(feature: class_3887<T, M>): Boolean = features.add(feature)

    /**
     * Unlike the game, only feature layers run, not the model itself, and every angle and progress
     * argument is 0.
     */
    fun render(entity: T, matrices: class_4587, vertexConsumers: class_4597, light: Int) =
        features.forEach { it.render(matrices, vertexConsumers, light, entity, 0f, 0f, 0f, 0f, 0f, 0f) }
}

abstract class class_3887<T : class_1309, M : class_583<T>>(private val renderer: class_922<T, M>) {
    fun method_17165(): M = renderer.method_4038()

    abstract fun render(matrices: class_4587, vertexConsumers: class_4597, light: Int, entity: T, limbAngle: Float,
        limbDistance: Float, tickDelta: Float, animationProgress: Float, headYaw: Float, headPitch: Float)
}

class class_4587

fun interface class_4588 {
    fun draw(part: class_630)
}

fun interface class_4597 {
    fun getBuffer(layer: class_1921): class_4588
}

class class_1921(val texture: class_2960) {
    companion object {
        fun method_23578(texture: class_2960) = class_1921(texture)
    }
}

class class_2960(private val namespace: String, private val path: String) {
    override fun toString() = "$namespace:$path"
}

object class_4608 {
    const val field_21444 = 0
}
