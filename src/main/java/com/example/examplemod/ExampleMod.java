/*
 * Registers the aetherwild content through deferred registers and grants potion effects to players
 * who hold or wear that gear. The content is a Royal Forge block with its item, block entity type
 * and menu, an ingot, three tool tiers, three armor materials with their pieces, and a loot
 * modifier codec. Static fields only build suppliers. The constructor attaches every register to
 * the mod event bus, and after that the RegistryObjects are filled and their get() calls return
 * entries. Client setup binds the forge menu and block entity to their screen and renderer, and a
 * creative-tab hook lists the items. On the game bus, a login handler sends a greeting and a
 * server-side tick handler reapplies short effects each tick, based on the held item and the worn
 * set.
 */
package com.example.examplemod;

import com.mojang.logging.LogUtils;
import com.mojang.serialization.Codec;

import javax.annotation.Nonnull;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Style;
import net.minecraft.network.chat.TextColor;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.ForgeTier;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.slf4j.Logger;

// The value here should match an entry in the META-INF/mods.toml file
@Mod(ExampleMod.MODID)
public class ExampleMod {

    /**
     * Namespace of every registry id below. The literal aetherwild: strings in the armor material
     * names and texture paths repeat it by hand, so changing it means editing those strings too.
     */
    public static final String MODID = "aetherwild";
    private static final Logger LOGGER = LogUtils.getLogger();

    /**
     * A DeferredRegister only collects suppliers. Nothing is created until the constructor
     * attaches it to the mod bus and the matching registry event fires.
     */
    public static final DeferredRegister<MenuType<?>> MENUS =
            DeferredRegister.create(ForgeRegistries.MENU_TYPES, MODID);


    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, MODID);

    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, MODID);

    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.f_279569_, MODID);

    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITY_TYPES =
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, MODID);

    public static final DeferredRegister<Codec<? extends IGlobalLootModifier>> LOOT_MODIFIER_SERIALIZERS =
            DeferredRegister.create(ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS, MODID);


    /**
     * IForgeMenuType.create takes a factory that also receives a byte buffer. The client-side
     * RoyalForgeMenu is therefore built from the window id, the player inventory and any extra
     * data the server writes when the menu opens.
     */
    public static final RegistryObject<MenuType<RoyalForgeMenu>> ROYAL_FORGE_MENU =
            MENUS.register("royal_forge", () -> IForgeMenuType.create(RoyalForgeMenu::new));

    /**
     * Global loot modifiers are chosen by codec id from data files, so aetherwild:add_item is the
     * id such a file must name to use AddItemModifier.
     */
    public static final RegistryObject<Codec<? extends IGlobalLootModifier>> ADD_ITEM =
            LOOT_MODIFIER_SERIALIZERS.register("add_item", AddItemModifier.CODEC);


    /**
     * This single ingot is the repair ingredient for all three tool tiers and all three armor
     * materials.
     */
    public static final RegistryObject<Item> AETHER_INGOT_TIER_1 = ITEMS.register("aether_ingot_tier_1",
            () -> new Item(new Item.Properties()));

    /**
     * The block, its BlockItem and its block entity type all use the path royal_forge. Ids only
     * need to be unique within one registry, so they do not clash. Properties start as a copy of
     * those of Blocks.f_50075_ and are then changed by the two chained calls.
     */
    public static final RegistryObject<net.minecraft.world.level.block.Block> ROYAL_FORGE =
            BLOCKS.register("royal_forge",
                    () -> new RoyalForgeBlock(net.minecraft.world.level.block.state.BlockBehaviour.Properties
                            .m_60926_(net.minecraft.world.level.block.Blocks.f_50075_)
                            .m_60978_(5.0f)
                            .m_60999_()));

    /**
     * ROYAL_FORGE.get() works inside the supplier because Forge fills the block registry before
     * the item registry. Called at class load instead, it would throw, since the block would not
     * exist yet.
     */
    public static final RegistryObject<Item> ROYAL_FORGE_ITEM =
            ITEMS.register("royal_forge",
                    () -> new BlockItem(ROYAL_FORGE.get(), new Item.Properties()));

    /**
     * The builder ties RoyalForgeBlockEntity::new to the royal forge block as the block that hosts
     * this entity type. Like the item, it reads ROYAL_FORGE lazily inside the supplier.
     */
    public static final RegistryObject<net.minecraft.world.level.block.entity.BlockEntityType<RoyalForgeBlockEntity>>
            ROYAL_FORGE_BE = BLOCK_ENTITY_TYPES.register("royal_forge",
            () -> net.minecraft.world.level.block.entity.BlockEntityType.Builder
                    .m_155273_(RoyalForgeBlockEntity::new, ROYAL_FORGE.get())
                    .m_58966_(null));


    /**
     * ForgeTier takes, in order, level, uses, speed, attack damage bonus, enchantment value, the
     * tag BlockTags.f_144284_ and a repair ingredient supplier. The supplier delays
     * AETHER_INGOT_TIER_1.get() until repair is checked. This tier sits between the other two:
     * level 5, against 4 and 7.
     */
    public static final Tier AETHER_TIER = new ForgeTier(
            5,
            3000,
            14.0F,
            5.0F,
            22,
            BlockTags.f_144284_,
            () -> Ingredient.m_43929_(AETHER_INGOT_TIER_1.get())
    );

    /**
     * Despite its name, this is the weakest of the three tiers, with 2000 uses against 3000 and
     * 4000.
     */
    public static final Tier AETHER_TIER_1 = new ForgeTier(
            4,
            2000,
            10.0F,
            4.0F,
            15,
            BlockTags.f_144284_,
            () -> Ingredient.m_43929_(AETHER_INGOT_TIER_1.get())
    );

    /**
     * Strongest tier. Speed and enchantment value (14.0F and 24) stay close to the base tier,
     * while level, uses and damage bonus rise.
     */
    public static final Tier AETHER_TIER_3 = new ForgeTier(
            7,
            4000,
            14.0F,
            7.0F,
            24,
            BlockTags.f_144284_,
            () -> Ingredient.m_43929_(AETHER_INGOT_TIER_1.get())
    );


    /**
     * Tool damage is the modifier plus the tier's damage bonus. This sword adds 3 + 5.0 = 8, the
     * tier 1 sword 3 + 4.0 = 7 and the tier 3 sword 3 + 7.0 = 10. The -2.4F is an offset from the
     * player's base attack speed of 4, which gives 1.6.
     */
    public static final RegistryObject<Item> AETHER_SWORD =
            ITEMS.register("aether_sword",
                    () -> new SwordItem(AETHER_TIER, 3, -2.4F, new Item.Properties()));

    public static final RegistryObject<Item> AETHER_PICKAXE =
            ITEMS.register("aether_pickaxe",
                    () -> new PickaxeItem(AETHER_TIER, 1, -2.8F, new Item.Properties()));

    public static final RegistryObject<Item> AETHER_AXE =
            ITEMS.register("aether_axe",
                    () -> new AxeItem(AETHER_TIER, 5.0F, -3.0F, new Item.Properties()));

    public static final RegistryObject<Item> AETHER_SHOVEL =
            ITEMS.register("aether_shovel",
                    () -> new ShovelItem(AETHER_TIER, 1.5F, -3.0F, new Item.Properties()));

    /**
     * The hoe's -4 cancels most of the tier bonus: -4 + 5.0 = 1 here, 0 with AETHER_TIER_1 and 3
     * with AETHER_TIER_3.
     */
    public static final RegistryObject<Item> AETHER_HOE =
            ITEMS.register("aether_hoe",
                    () -> new HoeItem(AETHER_TIER, -4, 0.0F, new Item.Properties()));


    /**
     * The tier 1 and tier 3 tool sets copy the base set's modifiers exactly. Only the Tier
     * argument differs, so their strength comes from the three ForgeTier constants alone.
     */
    public static final RegistryObject<Item> AETHER_SWORD_TIER_1 =
            ITEMS.register("aether_sword_tier_1",
                    () -> new SwordItem(AETHER_TIER_1, 3, -2.4F, new Item.Properties()));

    public static final RegistryObject<Item> AETHER_PICKAXE_TIER_1 =
            ITEMS.register("aether_pickaxe_tier_1",
                    () -> new PickaxeItem(AETHER_TIER_1, 1, -2.8F, new Item.Properties()));

    public static final RegistryObject<Item> AETHER_AXE_TIER_1 =
            ITEMS.register("aether_axe_tier_1",
                    () -> new AxeItem(AETHER_TIER_1, 5.0F, -3.0F, new Item.Properties()));

    public static final RegistryObject<Item> AETHER_SHOVEL_TIER_1 =
            ITEMS.register("aether_shovel_tier_1",
                    () -> new ShovelItem(AETHER_TIER_1, 1.5F, -3.0F, new Item.Properties()));

    public static final RegistryObject<Item> AETHER_HOE_TIER_1 =
            ITEMS.register("aether_hoe_tier_1",
                    () -> new HoeItem(AETHER_TIER_1, -4, 0.0F, new Item.Properties()));


    public static final RegistryObject<Item> AETHER_SWORD_TIER_3 =
            ITEMS.register("aether_sword_tier_3",
                    () -> new SwordItem(AETHER_TIER_3, 3, -2.4F, new Item.Properties()));

    public static final RegistryObject<Item> AETHER_PICKAXE_TIER_3 =
            ITEMS.register("aether_pickaxe_tier_3",
                    () -> new PickaxeItem(AETHER_TIER_3, 1, -2.8F, new Item.Properties()));

    public static final RegistryObject<Item> AETHER_AXE_TIER_3 =
            ITEMS.register("aether_axe_tier_3",
                    () -> new AxeItem(AETHER_TIER_3, 5.0F, -3.0F, new Item.Properties()));

    public static final RegistryObject<Item> AETHER_SHOVEL_TIER_3 =
            ITEMS.register("aether_shovel_tier_3",
                    () -> new ShovelItem(AETHER_TIER_3, 1.5F, -3.0F, new Item.Properties()));

    public static final RegistryObject<Item> AETHER_HOE_TIER_3 =
            ITEMS.register("aether_hoe_tier_3",
                    () -> new HoeItem(AETHER_TIER_3, -4, 0.0F, new Item.Properties()));


    /**
     * The three anonymous materials differ only in numbers and name strings. Each one is shared by
     * the four ModArmorItem pieces of its set.
     */
    public static final ArmorMaterial AETHER_ARMOR_MATERIAL = new ArmorMaterial() {
        @Override
        public int m_266425_(@Nonnull ArmorItem.Type type) {
            // ArmorItem.Type declares HELMET, CHESTPLATE, LEGGINGS, BOOTS in that order, so 3 -
            // ordinal reads the array from the back. Helmet gives 11 * 35 = 385, chestplate 16 *
            // 35 = 560, leggings 15 * 35 = 525 and boots 13 * 35 = 455.
            return new int[]{13, 15, 16, 11}[3 - type.ordinal()] * 35;
        }

        @Override
        public int m_7366_(@Nonnull ArmorItem.Type type) {
            // Same reversed indexing: helmet 4, chestplate 9, leggings 7, boots 4.
            return new int[]{4, 7, 9, 4}[3 - type.ordinal()];
        }

        @Override
        public int m_6646_() {
            return 25;
        }

        @Nonnull
        @Override
        public SoundEvent m_7344_() {
            return SoundEvents.f_11679_;
        }

        @Nonnull
        @Override
        public Ingredient m_6230_() {
            // Built on each call, so the ingot RegistryObject is read only when the game asks,
            // after items exist, and not when this class loads.
            return Ingredient.m_43929_(AETHER_INGOT_TIER_1.get());
        }

        @Nonnull
        @Override
        public String m_6082_() {
            // Name string only. ModArmorItem overrides getArmorTexture, so the drawn armor images
            // come from that method's paths.
            return "aetherwild:aether";
        }

        @Override
        public float m_6651_() {
            return 4.0F;
        }

        @Override
        public float m_6649_() {
            return 0.2F;
        }
    };


    public static final ArmorMaterial AETHER_ARMOR_TIER_1_MATERIAL = new ArmorMaterial() {
        @Override
        public int m_266425_(@Nonnull ArmorItem.Type type) {
            // Same base array with multiplier 25: helmet 11 * 25 = 275, chestplate 400, leggings
            // 375, boots 13 * 25 = 325.
            return new int[]{13, 15, 16, 11}[3 - type.ordinal()] * 25;
        }

        @Override
        public int m_7366_(@Nonnull ArmorItem.Type type) {
            // Reversed indexing gives helmet 3, chestplate 7, leggings 5, boots 3.
            return new int[]{3, 5, 7, 3}[3 - type.ordinal()];
        }

        @Override
        public int m_6646_() {
            return 15; // 25 de bază -> mai mic pentru enchant
        }

        @Nonnull
        @Override
        public SoundEvent m_7344_() {
            return SoundEvents.f_11679_;
        }

        @Nonnull
        @Override
        public Ingredient m_6230_() {
            return Ingredient.m_43929_(AETHER_INGOT_TIER_1.get());
        }

        @Nonnull
        @Override
        public String m_6082_() {
            return "aetherwild:aether_tier_1";
        }

        @Override
        public float m_6651_() {
            return 2.0F; // 4.0F -> mai slab toughness
        }

        @Override
        public float m_6649_() {
            return 0.0F; // 0.2F -> fără knockback resist
        }
    };

    public static final ArmorMaterial AETHER_ARMOR_TIER_3_MATERIAL = new ArmorMaterial() {
        @Override
        public int m_266425_(@Nonnull ArmorItem.Type type) {
            // Chestplate reaches 16 * 45 = 720 and helmet 11 * 45 = 495.
            return new int[]{13, 15, 16, 11}[3 - type.ordinal()] * 45; // 45 vs 35 de bază
        }

        @Override
        public int m_7366_(@Nonnull ArmorItem.Type type) {
            // Helmet 6, chestplate 11, leggings 9, boots 6.
            return new int[]{6, 9, 11, 6}[3 - type.ordinal()];
        }

        @Override
        public int m_6646_() {
            return 27;
        }

        @Nonnull
        @Override
        public SoundEvent m_7344_() {
            return SoundEvents.f_11679_;
        }

        @Nonnull
        @Override
        public Ingredient m_6230_() {
            return Ingredient.m_43929_(AETHER_INGOT_TIER_1.get());
        }

        @Nonnull
        @Override
        public String m_6082_() {
            return "aetherwild:aether_tier_3";
        }

        @Override
        public float m_6651_() {
            return 6.0F;
        }

        @Override
        public float m_6649_() {
            return 0.4F;
        }
    };



    /**
     * The last argument is the tier number that getArmorTexture reads: 0 for this base set, 1 and
     * 3 for the other two sets. It must agree with the material passed beside it, because nothing
     * checks that the two match.
     */
    public static final RegistryObject<Item> AETHER_HELMET =
            ITEMS.register("aether_helmet",
                    () -> new ModArmorItem(AETHER_ARMOR_MATERIAL, ArmorItem.Type.HELMET, new Item.Properties(), 0));

    public static final RegistryObject<Item> AETHER_CHESTPLATE =
            ITEMS.register("aether_chestplate",
                    () -> new ModArmorItem(AETHER_ARMOR_MATERIAL, ArmorItem.Type.CHESTPLATE, new Item.Properties(), 0));

    public static final RegistryObject<Item> AETHER_LEGGINGS =
            ITEMS.register("aether_leggings",
                    () -> new ModArmorItem(AETHER_ARMOR_MATERIAL, ArmorItem.Type.LEGGINGS, new Item.Properties(), 0));

    public static final RegistryObject<Item> AETHER_BOOTS =
            ITEMS.register("aether_boots",
                    () -> new ModArmorItem(AETHER_ARMOR_MATERIAL, ArmorItem.Type.BOOTS, new Item.Properties(), 0));

    public static final RegistryObject<Item> AETHER_HELMET_TIER_1 =
            ITEMS.register("aether_helmet_tier_1",
                    () -> new ModArmorItem(AETHER_ARMOR_TIER_1_MATERIAL, ArmorItem.Type.HELMET, new Item.Properties(), 1));

    public static final RegistryObject<Item> AETHER_CHESTPLATE_TIER_1 =
            ITEMS.register("aether_chestplate_tier_1",
                    () -> new ModArmorItem(AETHER_ARMOR_TIER_1_MATERIAL, ArmorItem.Type.CHESTPLATE, new Item.Properties(), 1));


    public static final RegistryObject<Item> AETHER_LEGGINGS_TIER_1 =
            ITEMS.register("aether_leggings_tier_1",
                    () -> new ModArmorItem(AETHER_ARMOR_TIER_1_MATERIAL, ArmorItem.Type.LEGGINGS, new Item.Properties(), 1));

    public static final RegistryObject<Item> AETHER_BOOTS_TIER_1 =
            ITEMS.register("aether_boots_tier_1",
                    () -> new ModArmorItem(AETHER_ARMOR_TIER_1_MATERIAL, ArmorItem.Type.BOOTS, new Item.Properties(), 1));


    public static final RegistryObject<Item> AETHER_HELMET_TIER_3 =
            ITEMS.register("aether_helmet_tier_3",
                    () -> new ModArmorItem(AETHER_ARMOR_TIER_3_MATERIAL, ArmorItem.Type.HELMET, new Item.Properties(), 3));

    public static final RegistryObject<Item> AETHER_CHESTPLATE_TIER_3 =
            ITEMS.register("aether_chestplate_tier_3",
                    () -> new ModArmorItem(AETHER_ARMOR_TIER_3_MATERIAL, ArmorItem.Type.CHESTPLATE, new Item.Properties(), 3));


    public static final RegistryObject<Item> AETHER_LEGGINGS_TIER_3 =
            ITEMS.register("aether_leggings_tier_3",
                    () -> new ModArmorItem(AETHER_ARMOR_TIER_3_MATERIAL, ArmorItem.Type.LEGGINGS, new Item.Properties(), 3));

    public static final RegistryObject<Item> AETHER_BOOTS_TIER_3 =
            ITEMS.register("aether_boots_tier_3",
                    () -> new ModArmorItem(AETHER_ARMOR_TIER_3_MATERIAL, ArmorItem.Type.BOOTS, new Item.Properties(), 3));



    /**
     * Extends ArmorItem with only a tier number, which picks the texture pair drawn for the worn
     * piece.
     */
    public static class ModArmorItem extends ArmorItem {
        /**
         * Fixed at construction. Only the values 1 and 3 select their own textures.
         */
        private final int tier;

        public ModArmorItem(ArmorMaterial material, ArmorItem.Type type, Item.Properties properties, int tier) {
            super(material, type, properties);
            this.tier = tier;
        }

        @Nonnull
        @Override
        public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
            // Tier 3 and tier 1 have their own files. Any other value, including the base set's 0,
            // falls through to the unsuffixed pair.
            if (tier == 3) {
                // Leggings draw from the layer_2 image and every other slot from layer_1, matching
                // the game's split of armor into two texture layers.
                return slot == EquipmentSlot.LEGS
                        ? "aetherwild:textures/models/armor/aether_layer_2_tier_3.png"
                        : "aetherwild:textures/models/armor/aether_layer_1_tier_3.png";
            } else if (tier == 1) {
                return slot == EquipmentSlot.LEGS
                        ? "aetherwild:textures/models/armor/aether_layer_2_tier_1.png"
                        : "aetherwild:textures/models/armor/aether_layer_1_tier_1.png";
            } else {
                return slot == EquipmentSlot.LEGS
                        ? "aetherwild:textures/models/armor/aether_layer_2.png"
                        : "aetherwild:textures/models/armor/aether_layer_1.png";
            }
        }
    }

    /**
     * Forge passes in the loading context. Attaching all six registers here, during mod
     * construction, lets their registry events fill the RegistryObjects; skipping one would make
     * get() on its entries fail.
     */
    public ExampleMod(FMLJavaModLoadingContext context) {
        IEventBus modEventBus = context.getModEventBus();

        BLOCKS.register(modEventBus);
        ITEMS.register(modEventBus);
        CREATIVE_MODE_TABS.register(modEventBus);
        BLOCK_ENTITY_TYPES.register(modEventBus);
        MENUS.register(modEventBus);
        LOOT_MODIFIER_SERIALIZERS.register(modEventBus);

        // BuildCreativeModeTabContentsEvent is fired on the mod bus, so addCreative is attached to
        // that bus explicitly.
        modEventBus.addListener(this::addCreative);

        // Registers this instance on the game bus, where onPlayerLogin and onPlayerTick receive
        // their events.
        MinecraftForge.EVENT_BUS.register(this);
    }


    /**
     * Subscribed automatically to the mod bus, and only on the physical client, so the screen and
     * renderer classes are not loaded on a dedicated server.
     */
    @Mod.EventBusSubscriber(modid = MODID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents {

        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {
            // Client setup runs after the registries are filled, so get() returns the registered
            // types. The screen factory is paired with ROYAL_FORGE_MENU and the renderer factory
            // with ROYAL_FORGE_BE.
            MenuScreens.m_96206_(ROYAL_FORGE_MENU.get(), RoyalForgeScreen::new);

            BlockEntityRenderers.m_173590_(
                    ROYAL_FORGE_BE.get(),
                    RoyalForgeBlockEntityRenderer::new
            );
        }
    }

    /**
     * Called once for each creative tab as it is built. The three ifs compare against three
     * different tab keys, so a call adds to at most one of them and any other tab gets nothing.
     * Items appear in the order they are accepted.
     */
    @SubscribeEvent
    public void addCreative(@Nonnull BuildCreativeModeTabContentsEvent event) {
        if (event.getTabKey() == CreativeModeTabs.f_256968_) {
            event.accept(AETHER_INGOT_TIER_1);
            event.accept(ROYAL_FORGE_ITEM);
        }

        // Twelve entries: pickaxe, axe, shovel and hoe for each of the three tiers. The swords go
        // to the next tab instead.
        if (event.getTabKey() == CreativeModeTabs.f_256869_) {
            event.accept(AETHER_PICKAXE);
            event.accept(AETHER_AXE);
            event.accept(AETHER_SHOVEL);
            event.accept(AETHER_HOE);


            event.accept(AETHER_PICKAXE_TIER_1);
            event.accept(AETHER_AXE_TIER_1);
            event.accept(AETHER_SHOVEL_TIER_1);
            event.accept(AETHER_HOE_TIER_1);


            event.accept(AETHER_PICKAXE_TIER_3);
            event.accept(AETHER_AXE_TIER_3);
            event.accept(AETHER_SHOVEL_TIER_3);
            event.accept(AETHER_HOE_TIER_3);
        }

        // Fifteen entries: a sword followed by the four armor pieces, for the base set, tier 1 and
        // tier 3 in turn.
        if (event.getTabKey() == CreativeModeTabs.f_256797_) {

            event.accept(AETHER_SWORD);
            event.accept(AETHER_HELMET);
            event.accept(AETHER_CHESTPLATE);
            event.accept(AETHER_LEGGINGS);
            event.accept(AETHER_BOOTS);

            event.accept(AETHER_SWORD_TIER_1);
            event.accept(AETHER_HELMET_TIER_1);
            event.accept(AETHER_CHESTPLATE_TIER_1);
            event.accept(AETHER_LEGGINGS_TIER_1);
            event.accept(AETHER_BOOTS_TIER_1);

            event.accept(AETHER_SWORD_TIER_3);
            event.accept(AETHER_HELMET_TIER_3);
            event.accept(AETHER_CHESTPLATE_TIER_3);
            event.accept(AETHER_LEGGINGS_TIER_3);
            event.accept(AETHER_BOOTS_TIER_3);
        }
    }

    /**
     * Fires once for each player who joins and sends that player a fixed line styled in aqua.
     */
    @SubscribeEvent
    public void onPlayerLogin(@Nonnull PlayerEvent.PlayerLoggedInEvent event) {
        event.getEntity().m_213846_(
                net.minecraft.network.chat.Component.m_237113_("[Aether Wild] Mod successfully loaded!")
                        .m_6270_(Style.f_131099_.m_131148_(TextColor.m_131270_(net.minecraft.ChatFormatting.AQUA)))
        );
    }

    @SubscribeEvent
    public void onPlayerTick(@Nonnull TickEvent.PlayerTickEvent event) {
        // Player ticks fire in a START and an END phase on both logical sides. Keeping only the
        // server's END phase applies each effect once per tick, on the server's copy of the
        // player.
        if (event.side != LogicalSide.SERVER || event.phase != TickEvent.Phase.END) return;

        Player player = event.player;
        // Items are compared by identity below. Each registered Item is one shared instance, so ==
        // matches every stack of it, and an empty hand matches none.
        Item heldItem = player.m_21205_().m_41720_();

        // Every effect here lasts 40 ticks and is re-added each tick, so it stays while the
        // condition holds and ends within 40 ticks after. The two false flags are the
        // constructor's ambient and visibility options. Only swords grant f_19600_: amplifier 0
        // for the base and tier 1 swords, 1 for tier 3, which also adds f_19606_ at 0.
        if (heldItem == AETHER_SWORD_TIER_3.get()) {
            player.m_7292_(new net.minecraft.world.effect.MobEffectInstance(
                    net.minecraft.world.effect.MobEffects.f_19600_,
                    40,
                    1,
                    false,
                    false
            ));
            player.m_7292_(new net.minecraft.world.effect.MobEffectInstance(
                    net.minecraft.world.effect.MobEffects.f_19606_,
                    40,
                    0,
                    false,
                    false
            ));
        } else if (heldItem == AETHER_SWORD.get()) {
            player.m_7292_(new net.minecraft.world.effect.MobEffectInstance(
                    net.minecraft.world.effect.MobEffects.f_19600_,
                    40,
                    0,
                    false,
                    false
            ));
        } else if (heldItem == AETHER_SWORD_TIER_1.get()) {
            // The tier 1 sword gives exactly what the base sword gives.
            player.m_7292_(new net.minecraft.world.effect.MobEffectInstance(
                    net.minecraft.world.effect.MobEffects.f_19600_,
                    40,
                    0,
                    false,
                    false
            ));
        }

        // Tools grant f_19598_ by tier: amplifier 2 for tier 3, 1 for base and 0 for tier 1. Since
        // one item is held, this chain and the sword chain cannot both match in one tick.
        if (heldItem == AETHER_PICKAXE_TIER_3.get() ||
                heldItem == AETHER_AXE_TIER_3.get() ||
                heldItem == AETHER_SHOVEL_TIER_3.get() ||
                heldItem == AETHER_HOE_TIER_3.get()) {
            player.m_7292_(new net.minecraft.world.effect.MobEffectInstance(
                    net.minecraft.world.effect.MobEffects.f_19598_,
                    40,
                    2,
                    false,
                    false
            ));
        } else if (heldItem == AETHER_PICKAXE.get() ||
                heldItem == AETHER_AXE.get() ||
                heldItem == AETHER_SHOVEL.get() ||
                heldItem == AETHER_HOE.get()) {
            player.m_7292_(new net.minecraft.world.effect.MobEffectInstance(
                    net.minecraft.world.effect.MobEffects.f_19598_,
                    40,
                    1,
                    false,
                    false
            ));
        } else if (heldItem == AETHER_PICKAXE_TIER_1.get() ||
                heldItem == AETHER_AXE_TIER_1.get() ||
                heldItem == AETHER_SHOVEL_TIER_1.get() ||
                heldItem == AETHER_HOE_TIER_1.get()) {
            player.m_7292_(new net.minecraft.world.effect.MobEffectInstance(
                    net.minecraft.world.effect.MobEffects.f_19598_,
                    40,
                    0,
                    false,
                    false
            ));
        }

        // The worn set is checked independently of the held item, so effects from both can
        // overlap. With the tier 3 sword in hand and the full tier 3 set on, f_19606_ is added at
        // amplifier 0 and then at 2; the game keeps the higher amplifier, so 2 wins. A player can
        // match only one full set, so the order of the three checks does not change the outcome.
        if (hasFullSetTier3(player)) {
            player.m_7292_(new net.minecraft.world.effect.MobEffectInstance(
                    net.minecraft.world.effect.MobEffects.f_19596_,
                    40,
                    1,
                    false,
                    false
            ));
            player.m_7292_(new net.minecraft.world.effect.MobEffectInstance(
                    net.minecraft.world.effect.MobEffects.f_19608_,
                    40,
                    0,
                    false,
                    false
            ));
            player.m_7292_(new net.minecraft.world.effect.MobEffectInstance(
                    net.minecraft.world.effect.MobEffects.f_19606_,
                    40,
                    2,
                    false,
                    false
            ));
            player.m_7292_(new net.minecraft.world.effect.MobEffectInstance(
                    net.minecraft.world.effect.MobEffects.f_19600_,
                    40,
                    1,
                    false,
                    false
            ));
            player.m_7292_(new net.minecraft.world.effect.MobEffectInstance(
                    net.minecraft.world.effect.MobEffects.f_19603_,
                    40,
                    1,
                    false,
                    false
            ));
        } else if (hasFullSet(player)) {
            // The base set gives the same five effects as tier 3, each one amplifier lower except
            // f_19608_, which stays at 0 in both.
            player.m_7292_(new net.minecraft.world.effect.MobEffectInstance(
                    net.minecraft.world.effect.MobEffects.f_19596_,
                    40,
                    0,
                    false,
                    false
            ));
            player.m_7292_(new net.minecraft.world.effect.MobEffectInstance(
                    net.minecraft.world.effect.MobEffects.f_19608_,
                    40,
                    0,
                    false,
                    false
            ));
            player.m_7292_(new net.minecraft.world.effect.MobEffectInstance(
                    net.minecraft.world.effect.MobEffects.f_19606_,
                    40,
                    1,
                    false,
                    false
            ));
            player.m_7292_(new net.minecraft.world.effect.MobEffectInstance(
                    net.minecraft.world.effect.MobEffects.f_19600_,
                    40,
                    0,
                    false,
                    false
            ));
            player.m_7292_(new net.minecraft.world.effect.MobEffectInstance(
                    net.minecraft.world.effect.MobEffects.f_19603_,
                    40,
                    0,
                    false,
                    false
            ));
        } else if (hasFullSetTier1(player)) {

            // The tier 1 set grants only two of the five effects, both at amplifier 0.
            player.m_7292_(new net.minecraft.world.effect.MobEffectInstance(
                    net.minecraft.world.effect.MobEffects.f_19596_,
                    40,
                    0,
                    false,
                    false
            ));
            player.m_7292_(new net.minecraft.world.effect.MobEffectInstance(
                    net.minecraft.world.effect.MobEffects.f_19606_,
                    40,
                    0,
                    false,
                    false
            ));
        }
    }

    /**
     * All four slots must hold exactly the matching base piece. && stops at the first mismatch,
     * and an empty slot or a piece from another set makes the result false.
     */
    private boolean hasFullSet(Player player) {
        return player.m_6844_(EquipmentSlot.HEAD).m_41720_() == AETHER_HELMET.get() &&
                player.m_6844_(EquipmentSlot.CHEST).m_41720_() == AETHER_CHESTPLATE.get() &&
                player.m_6844_(EquipmentSlot.LEGS).m_41720_() == AETHER_LEGGINGS.get() &&
                player.m_6844_(EquipmentSlot.FEET).m_41720_() == AETHER_BOOTS.get();
    }

    /**
     * Same four-slot identity test against the tier 1 pieces. Mixing tier 1 with other sets grants
     * no set effects at all.
     */
    private boolean hasFullSetTier1(Player player) {
        return player.m_6844_(EquipmentSlot.HEAD).m_41720_() == AETHER_HELMET_TIER_1.get() &&
                player.m_6844_(EquipmentSlot.CHEST).m_41720_() == AETHER_CHESTPLATE_TIER_1.get() &&
                player.m_6844_(EquipmentSlot.LEGS).m_41720_() == AETHER_LEGGINGS_TIER_1.get() &&
                player.m_6844_(EquipmentSlot.FEET).m_41720_() == AETHER_BOOTS_TIER_1.get();
    }
    /**
     * Same test against the tier 3 pieces. It runs first in onPlayerTick, though at most one of
     * the three tests can be true.
     */
    private boolean hasFullSetTier3(Player player) {
        return player.m_6844_(EquipmentSlot.HEAD).m_41720_() == AETHER_HELMET_TIER_3.get() &&
                player.m_6844_(EquipmentSlot.CHEST).m_41720_() == AETHER_CHESTPLATE_TIER_3.get() &&
                player.m_6844_(EquipmentSlot.LEGS).m_41720_() == AETHER_LEGGINGS_TIER_3.get() &&
                player.m_6844_(EquipmentSlot.FEET).m_41720_() == AETHER_BOOTS_TIER_3.get();
    }


}
