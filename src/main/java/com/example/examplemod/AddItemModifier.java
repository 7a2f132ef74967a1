/*
 * Adds one stack of a configured item, with a random count, to generated loot, but only when the
 * loot table being rolled has the configured id. The codec reads the loot conditions, then item,
 * loot_table_id, minCount and maxCount, and passes them to the constructor. codec() hands Forge
 * that same codec.
 */
package com.example.examplemod;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.common.loot.LootModifier;
import net.minecraftforge.registries.ForgeRegistries;

public class AddItemModifier extends LootModifier {

    /**
     * Built lazily on the first get() and reused afterwards, so codec() always returns one
     * instance. The four fields follow codecStart's conditions in constructor order.
     */
    public static final Supplier<Codec<AddItemModifier>> CODEC = Suppliers.memoize(() ->
    RecordCodecBuilder.create(inst -> codecStart(inst).and(inst.group(
            ForgeRegistries.ITEMS.getCodec().fieldOf("item").forGetter(m -> m.item),
            ResourceLocation.f_135803_.fieldOf("loot_table_id").forGetter(m -> m.lootTableId),
            Codec.INT.fieldOf("minCount").forGetter(m -> m.minCount),
            Codec.INT.fieldOf("maxCount").forGetter(m -> m.maxCount)
    )).apply(inst, AddItemModifier::new)));

    private final Item item;
    private final ResourceLocation lootTableId;
    private final int minCount;
    private final int maxCount;

    // Field order must match the tail of the Codec above (after conditions)
    protected AddItemModifier(LootItemCondition[] conditionsIn, Item item, ResourceLocation lootTableId, int minCount, int maxCount) {
        super(conditionsIn);
        this.item = item;
        this.lootTableId = lootTableId;
        this.minCount = minCount;
        this.maxCount = maxCount;
    }

    @Override
    protected ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> generatedLoot, LootContext context) {
        // Make sure we only affect the desired loot table
        if (!context.getQueriedLootTableId().equals(lootTableId)) return generatedLoot;
        // Random count in the inclusive range [minCount, maxCount]
        int count = minCount + context.m_230907_().m_188503_(maxCount - minCount + 1);
        generatedLoot.add(new ItemStack(item, count));
        return generatedLoot;
    }

    @Override
    public Codec<? extends IGlobalLootModifier> codec() {
        return CODEC.get();
    }
}
