// Stands in for Fabric Loader (a host, not rebuilt here): as the system class loader it hands the mixin configs that
// fabric.mod.json lists to the real Mixin library and defines the game's and the mod's classes through its transformer.
package net.fabricmc.loader

import com.google.gson.Gson
import org.objectweb.asm.ClassReader
import org.objectweb.asm.tree.ClassNode
import org.spongepowered.asm.launch.MixinBootstrap
import org.spongepowered.asm.launch.platform.container.ContainerHandleVirtual
import org.spongepowered.asm.mixin.MixinEnvironment.Phase
import org.spongepowered.asm.mixin.Mixins
import org.spongepowered.asm.mixin.transformer.IMixinTransformerFactory
import org.spongepowered.asm.service.*

class MixinLoader(parent: ClassLoader) : ClassLoader(parent) {
    private val transformer by lazy {
        System.setProperty("mixin.service", MixinService::class.java.name)
        MixinBootstrap.init()
        // Only the first fabric.mod.json on the classpath is read, and each mixins entry must be a
        // string; Fabric Loader also accepts object entries, which fail the cast here.
        val mod = Gson().fromJson(getResourceAsStream("fabric.mod.json")!!.reader(), Map::class.java)
        (mod["mixins"] as List<*>).forEach { Mixins.addConfiguration(it as String) }
        MixinService.factory.createTransformer()
    }

    override fun loadClass(name: String, resolve: Boolean): Class<*> = synchronized(getClassLoadingLock(name)) {
        if (!name.startsWith("net.minecraft.") && !name.startsWith("com.dortenia.")) return super.loadClass(name, resolve)
        findLoadedClass(name) ?: transformer.transformClassBytes(name, name, read(name).readBytes())
            .let { defineClass(name, it, 0, it.size) }
    }
}

fun read(name: String) =
    ClassLoader.getSystemResourceAsStream(name.replace('.', '/') + ".class") ?: throw ClassNotFoundException(name)

class MixinService : MixinServiceAbstract(), IClassBytecodeProvider {
    companion object {
        lateinit var factory: IMixinTransformerFactory
    }

    override fun offer(internal: IMixinInternal) {
        if (internal is IMixinTransformerFactory) factory = internal
    }

    override fun getName() = "MixinLoader"
    override fun isValid() = true
    override fun getInitialPhase(): Phase = Phase.DEFAULT
    override fun getClassProvider(): IClassProvider? = null
    override fun getBytecodeProvider() = this
    override fun getTransformerProvider(): ITransformerProvider? = null
    override fun getClassTracker(): IClassTracker? = null
    override fun getAuditTrail(): IMixinAuditTrail? = null
    override fun getPlatformAgents() = emptyList<String>()
    override fun getPrimaryContainer() = ContainerHandleVirtual(name)
    override fun getResourceAsStream(name: String) = ClassLoader.getSystemResourceAsStream(name)
    override fun getClassNode(name: String) = getClassNode(name, true, 0)
    override fun getClassNode(name: String, runTransformers: Boolean) = getClassNode(name, runTransformers, 0)
    // runTransformers is ignored; the bytes read are always the unmodified class file.
    override fun getClassNode(name: String, runTransformers: Boolean, flags: Int) =
        ClassNode().also { ClassReader(read(name)).accept(it, flags) }
}

class GlobalProperties : IGlobalPropertyService {
    private data class Key(val name: String) : IPropertyKey

    private val values = HashMap<IPropertyKey, Any?>()

    override fun resolveKey(name: String): IPropertyKey = Key(name)
    override fun <T> getProperty(key: IPropertyKey) = values[key] as T
    override fun setProperty(key: IPropertyKey, value: Any?) = values.set(key, value)
    override fun <T> getProperty(key: IPropertyKey, default: T) = values.getOrDefault(key, default) as T
    override fun getPropertyString(key: IPropertyKey, default: String?) = values[key]?.toString() ?: default
}
