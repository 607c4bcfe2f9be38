/*
 * Draws the furnace screen from the tile and from the state synced into ContainerBetterFurnace.
 * The foreground draws the furnace's name and the inventory label. The background draws the base
 * texture and then, in order, the flame, the cook arrow, the extra-storage slot frames, the energy
 * bar and the fluid tank, each sized from a scaled value. Energy and fluid come from the
 * container's synced fields, and the tick-based bars from the tile.
 */
package brinorex.mods.betterfurnaces.gui;

import brinorex.api.betterfurnaces.LiquidFuels;
import brinorex.mods.betterfurnaces.core.TileEntityBetterFurnace;

import net.minecraftforge.fluids.FluidStack;

import org.lwjgl.opengl.GL11;

import unnamed.GuiContainer;
import unnamed.Icon;
import unnamed.Item;
import unnamed.ResourceLocation;
import unnamed.StatCollector;
import unnamed.TextureMap;
import unnamed.Tessellator;

public class GuiBetterFurnace extends GuiContainer {

    private static final ResourceLocation guiTex =
            new ResourceLocation("betterfurnaces", "textures/gui/GuiBetterFurnace.png");
    ContainerBetterFurnace con;

    public GuiBetterFurnace(ContainerBetterFurnace container) {
        super(container);
        con = container;
    }

    @Override
    protected void drawGuiContainerForegroundLayer(int x, int y) {
        // A custom name is shown as it is; otherwise the name is treated as a translation key.
        String s = con.tile.isInvNameLocalized() ? con.tile.getInvName() : StatCollector.translateToLocal(con.tile.getInvName());

        // Centres the title at half the panel width minus half the text width.
        this.fontRenderer.drawString(s, this.xSize / 2 - this.fontRenderer.getStringWidth(s) / 2, 6, 0x404040);
        // Placed 94 px above the panel's bottom, over the player inventory.
        this.fontRenderer.drawString(StatCollector.translateToLocal("container.inventory"), 8, this.ySize - 96 + 2, 0x404040);

    }

    @Override
    protected void drawGuiContainerBackgroundLayer(float partialTicks, int x, int y) {
        GL11.glColor4f(1.0f, 1.0f, 1.0f, 1f);
        mc.getTextureManager().bindTexture(guiTex);
        int left = (width - xSize) / 2;
        int top = (height - ySize) / 2;
        drawTexturedModalRect(left, top, 0, 0, xSize, ySize);
        int scaled;

        if (con.tile.isBurning()) {
            // The flame grows upward from a fixed base by moving both the screen y and the texture
            // v up by scaled; e.g. scaled 5 draws 7 rows starting at top + 43 from texture v 7.
            scaled = con.tile.getBurnTimeRemainingScaled(12);
            drawTexturedModalRect(left + 56, top + 36 + 12 - scaled, 176, 12 - scaled, 14, scaled + 2);
        }

        scaled = con.tile.getCookProgressScaled(24);
        // The arrow grows rightward, scaled + 1 px wide.
        drawTexturedModalRect(left + 79, top + 34, 176, 14, scaled + 1, 16);
        if (con.tile.hasExtraStorage()) {
            drawTexturedModalRect(left + 37, top + 16, 192, 31, 19, 18);
            drawTexturedModalRect(left + 37, top + 52, 192, 31, 19, 18);
            drawTexturedModalRect(left + 132, top + 30, 194, 49, 23, 26);
        }
        // Draw Electric
        if (con.tile.hasElectricUpgrade()) {
            // con.energy is the bar height in pixels, synced from the server, and the bar fills
            // upward from the bottom of the 16 px slot.
            scaled = con.energy;
            // The energy frame reuses the lower storage slot's position and texture.
            drawTexturedModalRect(left + 37, top + 52, 192, 31, 19, 18);
            drawTexturedModalRect(left + 38, top + 53 + 16 - scaled, 176, 47 - scaled, 16, scaled);
        }
        // Draw Liquid Tank
        if (hasLiquidUpgrade(con.tile)) {
            FluidStack fluid = con.getFluidStack();
            if (fluid != null) {
                Icon fIcon = fluid.getFluid().getIcon(fluid);
                int clr = fluid.getFluid().getColor(fluid);
                // Fluid height out of 32 px, by integer division; e.g. a tank at 3/4 of capacity
                // gives 24.
                scaled = (fluid.amount * 32 / con.tile.tank.getCapacity());

                mc.getTextureManager().bindTexture(TextureMap.locationBlocksTexture);
                GL11.glPushMatrix();
                GL11.glDisable(GL11.GL_LIGHTING);
                // Pure white needs no tint; any other colour is split into its red, green and blue
                // bytes.
                if (clr != 0xFFFFFF) {
                    float r = ((clr >> 16) & 0xFF) / 255.0f;
                    float g = ((clr >> 8) & 0xFF) / 255.0f;
                    float b = (clr & 0xFF) / 255.0f;
                    GL11.glColor4f(r, g, b, 1.0f);
                }
                // The icon is 16 px high, so up to 32 px is drawn as two cropped tiles; for 24 the
                // first call covers y 54 to 70 below top at full height and the second covers 70
                // to 78 with the top half of the icon.
                renderIcon(left + 76, top + 46 + 32 - scaled, fIcon, 16, Math.min(scaled, 16), Math.min(scaled, 16) / 16f);
                if (scaled > 16) {
                    renderIcon(left + 76, top + 46 + 48 - scaled, fIcon, 16, scaled - 16, (scaled - 16) / 16f);
                }
                // Resets colour and lighting so the tank frame and later drawing are not tinted.
                GL11.glColor4f(1.0f, 1.0f, 1.0f, 1f);
                GL11.glEnable(GL11.GL_LIGHTING);
                GL11.glPopMatrix();
            }
            // Rebinds the GUI texture, which the block atlas replaced above, before drawing the
            // tank frame over the fluid.
            mc.getTextureManager().bindTexture(guiTex);
            drawTexturedModalRect(left + 75, top + 45, 176, 49, 18, 34);
        }
    }

    /**
     * True when any item listed in LiquidFuels.upgrades is installed; an empty list gives false.
     */
    private boolean hasLiquidUpgrade(TileEntityBetterFurnace tile) {
        for (Item upgrade : LiquidFuels.upgrades) {
            if (tile.hasUpgrade(upgrade)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Draws w by h pixels of the icon, showing only the top texh fraction of its height, so a
     * partly filled tile is cropped rather than squashed.
     */
    public void renderIcon(int x, int y, Icon icon, int w, int h, float texh) {
        final Tessellator tessellator = Tessellator.instance;
        tessellator.startDrawingQuads();
        tessellator.addVertexWithUV(x + 0, y + h, this.zLevel, icon.getMinU(), icon.getMinV() + (icon.getMaxV() - icon.getMinV()) * texh);
        tessellator.addVertexWithUV(x + w, y + h, this.zLevel, icon.getMaxU(), icon.getMinV() + (icon.getMaxV() - icon.getMinV()) * texh);
        tessellator.addVertexWithUV(x + w, y + 0, this.zLevel, icon.getMaxU(), icon.getMinV());
        tessellator.addVertexWithUV(x + 0, y + 0, this.zLevel, icon.getMinU(), icon.getMinV());
        tessellator.draw();
    }
}
