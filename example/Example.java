/*
 * Loads the mod for the client side, then prints the ids of the blocks and items in the mod's own
 * namespace. It then prints each creative tab the loader filled, with the registry id of each of
 * its items indented beneath it.
 */
import com.example.examplemod.ExampleMod;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

/** The start: loads Aether Wild on the stand-in game as the client, and lists what the game would list. */
public final class Example {
    public static void main(String[] args) throws Exception {
        ModLoader loader = ModLoader.load(ExampleMod.class, Dist.CLIENT);
        print("block", ForgeRegistries.BLOCKS);
        print("item", ForgeRegistries.ITEMS);
        loader.tabContents.forEach((tab, items) -> {
            System.out.println("tab " + tab.location() + ":");
            items.forEach(item -> System.out.println("  " + ForgeRegistries.ITEMS.getKey(item)));
        });
    }

    private static void print(String kind, IForgeRegistry<?> registry) {
        // Ids from other namespaces in the shared registry are dropped.
        registry.getEntries().keySet().stream().filter(id -> id.namespace().equals(ExampleMod.MODID))
                .forEach(id -> System.out.println(kind + " " + id));
    }
}
