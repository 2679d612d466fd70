// Stand-in for Fabric Loader: a java agent and Mixin service that weaves the mod's mixins and starts it.
package host;

import com.google.gson.*;
import java.io.*;
import java.lang.instrument.*;
import java.security.ProtectionDomain;
import java.util.*;
import net.fabricmc.api.*;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.ContainerHandleVirtual;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;
import org.spongepowered.asm.util.IConsumer;

public class Loader extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService {
  static IMixinTransformer transformer;
  static IConsumer<Phase> phases;
  private final Map<IPropertyKey, Object> properties = new HashMap<>();

  record Key(String name) implements IPropertyKey {}

  static JsonObject mod() {
    return new JsonParser().parse(new InputStreamReader(ClassLoader.getSystemResourceAsStream("fabric.mod.json"))).getAsJsonObject();
  }

  public static void premain(String args, Instrumentation instrumentation) {
    System.setProperty("mixin.service", Loader.class.getName());
    MixinBootstrap.init();
    mod().getAsJsonArray("mixins").forEach(config -> Mixins.addConfiguration(config.getAsString()));
    phases.accept(Phase.INIT);
    phases.accept(Phase.DEFAULT);
    instrumentation.addTransformer(new ClassFileTransformer() {
      public byte[] transform(ClassLoader loader, String name, Class<?> old, ProtectionDomain domain, byte[] bytes) {
        if (!name.startsWith("net/minecraft/")) {
          return null;
        }
        try {
          return transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
        } catch (Throwable error) {
          error.printStackTrace(); // the JVM would drop it unseen
          throw error;
        }
      }
    });
  }

  public static void start() throws Exception {
    JsonObject entrypoints = mod().getAsJsonObject("entrypoints");
    for (JsonElement name : entrypoints.getAsJsonArray("main")) {
      ((ModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitialize();
    }
    // Client entrypoints run right after the main ones in the same process, unlike Fabric Loader,
    // which runs client entrypoints only on a physical client.
    for (JsonElement name : entrypoints.getAsJsonArray("client")) {
      ((ClientModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitializeClient();
    }
  }

  public void offer(IMixinInternal internal) {
    if (internal instanceof IMixinTransformerFactory factory) {
      transformer = factory.createTransformer();
    }
    super.offer(internal);
  }

  public void wire(Phase phase, IConsumer<Phase> phaseConsumer) {
    super.wire(phase, phaseConsumer);
    phases = phaseConsumer;
  }

  public String getName() { return "host"; }

  public boolean isValid() { return true; }

  public IClassProvider getClassProvider() { return null; }

  public IClassBytecodeProvider getBytecodeProvider() { return this; }

  public ITransformerProvider getTransformerProvider() { return null; }

  public IClassTracker getClassTracker() { return null; }

  public IMixinAuditTrail getAuditTrail() { return null; }

  public List<String> getPlatformAgents() { return List.of(); }

  public ContainerHandleVirtual getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }

  public InputStream getResourceAsStream(String name) { return ClassLoader.getSystemResourceAsStream(name); }

  public ClassNode getClassNode(String name) throws IOException { return getClassNode(name, true, 0); }

  public ClassNode getClassNode(String name, boolean transform) throws IOException { return getClassNode(name, transform, 0); }

  public ClassNode getClassNode(String name, boolean transform, int readerFlags) throws IOException {
    ClassNode node = new ClassNode();
    new ClassReader(name).accept(node, readerFlags);
    return node;
  }

  public IPropertyKey resolveKey(String name) { return new Key(name); }

  public <T> T getProperty(IPropertyKey key) { return (T) properties.get(key); }

  public void setProperty(IPropertyKey key, Object value) { properties.put(key, value); }

  public <T> T getProperty(IPropertyKey key, T otherwise) { return (T) properties.getOrDefault(key, otherwise); }

  public String getPropertyString(IPropertyKey key, String otherwise) { return getProperty(key, otherwise); }
}
