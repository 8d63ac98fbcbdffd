// Fabric Loader stand-in: the system class loader; it weaves mixins into the build's own classes and creates entrypoints.
package net.fabricmc.loader;

import com.google.gson.*;
import java.io.*;
import java.net.URL;
import java.util.*;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;

public class Knot extends ClassLoader {
    static Knot instance;
    static IMixinTransformerFactory transformerFactory;
    private static final List<JsonObject> mods = new ArrayList<>();
    private IMixinTransformer transformer;

    public Knot(ClassLoader parent) {
        super(parent);
        instance = this;
    }

    @Override
    protected synchronized Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        URL url = getResource(name.replace('.', '/') + ".class");
        // Weave only classes from the build's folders, not this loader's
        if (findLoadedClass(name) != null || url == null || !url.getProtocol().equals("file") || name.startsWith("net.fabricmc.loader.")) {
            return super.loadClass(name, resolve);
        }
        try (InputStream in = url.openStream()) {
            if (transformer == null) start();
            byte[] bytes = transformer.transformClassBytes(name, name, in.readAllBytes());
            return defineClass(name, bytes, 0, bytes.length);
        } catch (IOException e) {
            throw new ClassNotFoundException(name, e);
        }
    }

    private void start() throws IOException {
        MixinBootstrap.init();
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        for (URL url : Collections.list(getResources("fabric.mod.json"))) {
            JsonObject mod = JsonParser.parseReader(new InputStreamReader(url.openStream())).getAsJsonObject();
            // Each entry must be a string here; Fabric Loader also accepts an object naming the
            // config and its environment.
            mod.getAsJsonArray("mixins").forEach(config -> Mixins.addConfiguration(config.getAsString()));
            mods.add(mod);
        }
        transformer = transformerFactory.createTransformer();
    }

    public static <T> List<T> entrypoints(String key) throws ReflectiveOperationException {
        List<T> instances = new ArrayList<>();
        for (JsonObject mod : mods) {
            for (JsonElement name : mod.getAsJsonObject("entrypoints").getAsJsonArray(key)) {
                // Only plain class names built by a no-argument constructor work here, unlike
                // Fabric Loader's entrypoints, which also take objects and Class::member
                // references.
                instances.add((T) Class.forName(name.getAsString(), true, instance).getDeclaredConstructor().newInstance());
            }
        }
        return instances;
    }
}
