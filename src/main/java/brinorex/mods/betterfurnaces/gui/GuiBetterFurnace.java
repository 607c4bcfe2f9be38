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
        String s = con.tile.isInvNameLocalized() ? con.tile.getInvName() : StatCollector.translateToLocal(con.tile.getInvName());

        this.fontRenderer.drawString(s, this.xSize / 2 - this.fontRenderer.getStringWidth(s) / 2, 6, 4210752);
        this.fontRenderer.drawString(StatCollector.translateToLocal("container.inventory"), 8, this.ySize - 96 + 2, 4210752);

    }

    @Override
    protected void drawGuiContainerBackgroundLayer(float partialTicks, int x, int y) {
        GL11.glColor4f(1.0f, 1.0f, 1.0f, 1f);
        mc.getTextureManager().bindTexture(guiTex);
        int k = (width - xSize) / 2;
        int l = (height - ySize) / 2;
        drawTexturedModalRect(k, l, 0, 0, xSize, ySize);
        int i1;

        if (con.tile.isBurning()) {
            i1 = con.tile.getBurnTimeRemainingScaled(12);
            drawTexturedModalRect(k + 56, l + 36 + 12 - i1, 176, 12 - i1, 14, i1 + 2);
        }

        i1 = con.tile.getCookProgressScaled(24);
        drawTexturedModalRect(k + 79, l + 34, 176, 14, i1 + 1, 16);
        if (con.tile.hasExtraStorage()) {
            drawTexturedModalRect(k + 37, l + 16, 192, 31, 19, 18);
            drawTexturedModalRect(k + 37, l + 52, 192, 31, 19, 18);
            drawTexturedModalRect(k + 132, l + 30, 194, 49, 23, 26);
        }
        // Draw Electric
        if (con.tile.hasElectricUpgrade()) {
            i1 = con.energy;
            drawTexturedModalRect(k + 37, l + 52, 192, 31, 19, 18);
            drawTexturedModalRect(k + 38, l + 53 + 16 - i1, 176, 47 - i1, 16, i1);
        }
        // Draw Liquid Tank
        if (hasLiquidUpgrade(con.tile)) {
            FluidStack fluid = con.getFluidStack();
            if (fluid != null) {
                Icon fIcon = fluid.getFluid().getIcon(fluid);
                int clr = fluid.getFluid().getColor(fluid);
                i1 = (fluid.amount * 32 / con.tile.tank.getCapacity());

                mc.getTextureManager().bindTexture(TextureMap.locationBlocksTexture);
                GL11.glPushMatrix();
                GL11.glDisable(GL11.GL_LIGHTING);
                if (clr != 0xFFFFFF) {
                    float r = ((clr >> 16) & 0xFF) / 255.0f;
                    float g = ((clr >> 8) & 0xFF) / 255.0f;
                    float b = (clr & 0xFF) / 255.0f;
                    GL11.glColor4f(r, g, b, 1.0f);
                }
                renderIcon(k + 76, l + 46 + 32 - i1, fIcon, 16, Math.min(i1, 16), Math.min(i1, 16) / 16f);
                if (i1 > 16) {
                    renderIcon(k + 76, l + 46 + 48 - i1, fIcon, 16, i1 - 16, (i1 - 16) / 16f);
                }
                GL11.glColor4f(1.0f, 1.0f, 1.0f, 1f);
                GL11.glEnable(GL11.GL_LIGHTING);
                GL11.glPopMatrix();
            }
            mc.getTextureManager().bindTexture(guiTex);
            drawTexturedModalRect(k + 75, l + 45, 176, 49, 18, 34);
        }
    }

    private boolean hasLiquidUpgrade(TileEntityBetterFurnace tile) {
        for (Item upgrade : LiquidFuels.upgrades) {
            if (tile.hasUpgrade(upgrade)) {
                return true;
            }
        }
        return false;
    }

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
