/*
 * Defines a forge block with a facing direction that can be lit, whose work happens in a paired
 * RoyalForgeBlockEntity. The block state carries FACING and LIT. The entity's tick flips LIT, and
 * this block turns LIT into light level 15 and a dust-particle flame. Using the block while
 * level.m_5776_() is false opens the entity's menu, and the ticker is bound only in that case too.
 * The particle method also reads the entity's slot 3 through its item-handler capability, adding a
 * second effect for tier-3 outputs.
 */
package com.example.examplemod;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.network.NetworkHooks;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.joml.Vector3f;

public class RoyalForgeBlock extends BaseEntityBlock {
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
    public static final BooleanProperty LIT = BlockStateProperties.f_61443_;

    public RoyalForgeBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // FACING and LIT must be registered by m_7926_ before this default state can set them; a
        // new forge starts facing NORTH and unlit.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH).m_61124_(LIT, false));
    }

    @Override
    public BlockState m_5573_(@NotNull BlockPlaceContext context) {
        // Only FACING comes from the placement context; LIT keeps the false set in the
        // constructor.
        return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
    }

    @Override
    public @NotNull RenderShape m_7514_(@NotNull BlockState state) {
        // BaseEntityBlock defaults to an invisible render shape, so returning MODEL is what lets
        // the block's model draw.
        return RenderShape.MODEL;
    }

    @Override
    public @NotNull InteractionResult m_6227_(@NotNull BlockState state, @NotNull Level level, @NotNull BlockPos pos,
                                              @NotNull Player player, @NotNull InteractionHand hand, @NotNull BlockHitResult hit) {
        // The player is cast to ServerPlayer only in this branch. NetworkHooks.openScreen sends
        // pos along so the menu on the other end can find this forge.
        if (!level.m_5776_()) {
            BlockEntity entity = level.m_7702_(pos);
            if (entity instanceof RoyalForgeBlockEntity forge) {
                NetworkHooks.openScreen((ServerPlayer) player, forge, pos);
            }
        }
        return InteractionResult.m_19078_(level.m_5776_());
    }

    @Override
    protected void m_7926_(@NotNull StateDefinition.Builder<Block, BlockState> builder) {
        // Any property passed to m_61124_ in this class must be listed here, or setting it on a
        // state fails.
        builder.m_61104_(FACING, LIT);
    }

    @Override
    public @Nullable BlockEntity m_142194_(@NotNull BlockPos pos, @NotNull BlockState state) {
        return new RoyalForgeBlockEntity(pos, state);
    }

    @Override
    public @Nullable <T extends BlockEntity> BlockEntityTicker<T> m_142354_(@NotNull Level level, @NotNull BlockState state,
                                                                            @NotNull BlockEntityType<T> type) {
        // No ticker is handed out when m_5776_() is true. m_152132_ also checks that type is
        // ROYAL_FORGE_BE before binding RoyalForgeBlockEntity::tick.
        if (level.m_5776_()) return null;
        return m_152132_(type, ExampleMod.ROYAL_FORGE_BE.get(), RoyalForgeBlockEntity::tick);
    }

    @Override
    public int getLightEmission(BlockState state, BlockGetter level, BlockPos pos) {
        // LIT is the only input: a lit forge gives the maximum level 15, an unlit one gives none.
        return state.m_61143_(LIT) ? 15 : 0;
    }

    @Override
    public void m_214162_(@NotNull BlockState state, @NotNull Level level, @NotNull BlockPos pos,
                          @NotNull RandomSource random) {
        // large deep-red dust for the lit flame
        DustParticleOptions giantRedstone = new DustParticleOptions(new Vector3f(1.0f, 0.0f, 0.0f), 2.0f);

        // pinkish-red dust shown above a tier-3 output
        DustParticleOptions mythicRedstone = new DustParticleOptions(new Vector3f(1.0f, 0.0f, 0.2f), 1.5f);

        // Continuous zero-velocity particle puff when ignited:
        if (state.m_61143_(LIT)) {
            // The flame is centred on the block, a little below mid-height. Each of the 8
            // particles is offset by (r - 0.5) times the spread, so an r of 0.25 moves x by (0.25
            // - 0.5) * 1.6 = -0.4.
            double px = pos.m_123341_() + 0.5;
            double py = pos.m_123342_() + 0.4;
            double pz = pos.m_123343_() + 0.5;
            for (int i = 0; i < 8; i++) {
                level.m_7106_(giantRedstone,
                        px + (random.m_188500_() - 0.5) * 1.6,
                        py + (random.m_188500_() - 0.5) * 0.8,
                        pz + (random.m_188500_() - 0.5) * 1.6,
                        0.0, 0.0, 0.0);
            }
        }

        // The entity is looked up on every call whatever LIT is, so the tier-3 effect also shows
        // while the forge is idle.
        BlockEntity be = level.m_7702_(pos);

        // Extra effect while the output slot holds a tier-3 item
        if (be instanceof RoyalForgeBlockEntity forgeBe) {
            // The capability is empty until the entity's onLoad; before that the lambda does not
            // run and no tier-3 particles appear.
            forgeBe.getCapability(ForgeCapabilities.ITEM_HANDLER).ifPresent(handler -> {
                ItemStack out = handler.getStackInSlot(3);
                // Only the nine tier-3 items match; a tier-1 or base-tier item in slot 3 adds
                // nothing.
                boolean isTier3 = out.m_150930_(ExampleMod.AETHER_SWORD_TIER_3.get()) ||
                                   out.m_150930_(ExampleMod.AETHER_PICKAXE_TIER_3.get()) ||
                                   out.m_150930_(ExampleMod.AETHER_AXE_TIER_3.get()) ||
                                   out.m_150930_(ExampleMod.AETHER_SHOVEL_TIER_3.get()) ||
                                   out.m_150930_(ExampleMod.AETHER_HOE_TIER_3.get()) ||
                                   out.m_150930_(ExampleMod.AETHER_HELMET_TIER_3.get()) ||
                                   out.m_150930_(ExampleMod.AETHER_CHESTPLATE_TIER_3.get()) ||
                                   out.m_150930_(ExampleMod.AETHER_LEGGINGS_TIER_3.get()) ||
                                   out.m_150930_(ExampleMod.AETHER_BOOTS_TIER_3.get());

                if (isTier3) {
                    // small, tight cluster of dust just above the block
                    double cx = pos.m_123341_() + 0.5;
                    // The cluster sits a quarter block above the top face. Its 0.35 by 0.3 spread
                    // is far tighter than the flame's 1.6 by 0.8, keeping the 10 particles bunched
                    // near that point.
                    double cy = pos.m_123342_() + 1.25;
                    double cz = pos.m_123343_() + 0.5;

                    for (int i = 0; i < 10; i++) {
                        level.m_7106_(mythicRedstone,
                                cx + (random.m_188500_() - 0.5) * 0.35,
                                cy + (random.m_188500_() - 0.5) * 0.3,
                                cz + (random.m_188500_() - 0.5) * 0.35,
                                0.0, 0.0, 0.0);
                    }
                }
            });
        }
    }
}
