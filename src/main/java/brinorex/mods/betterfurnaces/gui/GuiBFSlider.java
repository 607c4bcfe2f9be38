/*
 * Slider for the upgrade GUI that maps the mouse's x position to a value from 0 to 1 and reports
 * it to the owning GuiUpgrade. mousePressed starts a drag, each mouseDragged call while dragging
 * reports the live value through guiUpgrade.mouseDragged, and mouseReleased ends the drag and
 * passes the id and final value to finishedSlider.
 */
package brinorex.mods.betterfurnaces.gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;

import unnamed.GuiSlider;
import unnamed.Minecraft;

@SideOnly(Side.CLIENT)
public class GuiBFSlider extends GuiSlider {

    private GuiUpgrade guiUpgrade;

    public GuiBFSlider(int id, int x, int y, String display, float f, GuiUpgrade gu) {
        super(id, x, y, null, display, f);
        sliderValue = f;
        guiUpgrade = gu;
        // Fixed width; the usable track is width - 8 = 158 px, which leaves room for the 8 px
        // knob.
        width = 166;
    }

    @Override
    protected int getHoverState(boolean mouseOver) {
        return 0;
    }

    @Override
    protected void mouseDragged(Minecraft mc, int mouseX, int mouseY) {
        if (drawButton) {
            if (dragging) {
                // E.g. with xPosition 10 and the mouse at 93, value = (93 - 14) / 158 = 0.5;
                // positions past either end clamp to 0 or 1.
                sliderValue = (float) (mouseX - (xPosition + 4)) / (width - 8);

                if (sliderValue < 0.0F) {
                    sliderValue = 0.0F;
                }

                if (sliderValue > 1.0F) {
                    sliderValue = 1.0F;
                }

                guiUpgrade.mouseDragged(this);
            }

            // Draws the knob in two 4 px halves taken from different parts of the texture, placed
            // at x + value * 158.
            GL11.glColor4f(1.0f, 1.0f, 1.0f, 1f);
            drawTexturedModalRect(xPosition + (int) (sliderValue * (width - 8)), yPosition, 0, 66, 4, 20);
            drawTexturedModalRect(xPosition + (int) (sliderValue * (width - 8)) + 4, yPosition, 196, 66, 4, 20);
        }
    }

    /**
     * Hit test on the slider's full rectangle; a disabled or hidden slider never takes clicks.
     */
    public boolean isMousePressed(Minecraft mc, int mouseX, int mouseY) {
        return enabled && drawButton && mouseX >= xPosition && mouseY >= yPosition && mouseX < xPosition + width && mouseY < yPosition + height;
    }

    @Override
    public boolean mousePressed(Minecraft mc, int mouseX, int mouseY) {
        if (isMousePressed(mc, mouseX, mouseY)) {
            sliderValue = (float) (mouseX - (xPosition + 4)) / (width - 8);

            if (sliderValue < 0.0F) {
                sliderValue = 0.0F;
            }

            if (sliderValue > 1.0F) {
                sliderValue = 1.0F;
            }

            this.dragging = true;
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void mouseReleased(int mouseX, int mouseY) {
        this.dragging = false;
        // Reports the value on every release, whether or not this slider was being dragged.
        guiUpgrade.finishedSlider(id, sliderValue);
    }

}
