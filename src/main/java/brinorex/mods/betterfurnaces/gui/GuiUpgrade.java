/*
 * Edits settings kept in the tag of the stack in slot 0 of a ContainerUpgrade, chosen by con.id:
 * ids 1 to 3 show buttons that cycle the "Out", "In" and "Fin" bytes of a "Factory" compound, and
 * id 4 shows three sliders for an RGB int under "Color". initGui seeds missing tags and builds the
 * controls from the stored values, actionPerformed advances a byte and relabels its button, and
 * finishedSlider and mouseDragged rebuild the color from one channel. Each stored edit is followed
 * by con.detectAndSendChanges(). For id 4 the background draws a furnace item tinted by tempc,
 * briefly setting the static ItemBetterFurnace.color and RenderBF.scale and restoring them after.
 */
package brinorex.mods.betterfurnaces.gui;

import brinorex.mods.betterfurnaces.BetterFurnaces;
import brinorex.mods.betterfurnaces.Const;
import brinorex.mods.betterfurnaces.core.ItemBetterFurnace;

import org.lwjgl.opengl.GL11;

import unnamed.GuiButton;
import unnamed.GuiContainer;
import unnamed.ResourceLocation;
import unnamed.I18n;
import unnamed.NBTTagCompound;
import unnamed.NBTTagInt;
import unnamed.ItemStack;

public class GuiUpgrade extends GuiContainer {
	private static final ResourceLocation guiTex = new ResourceLocation("betterfurnaces", "textures/gui/GuiUpgrades.png");

	/**
	 * Latest color for the id 4 preview, white until set; finishedSlider and mouseDragged both
	 * update it, but only finishedSlider writes it to the stack.
	 */
	private int tempc = 0xffffff;
	public ContainerUpgrade con;

	/**
	 * Set by mouseClicked to the last button under a left press and cleared on left release in
	 * mouseMovedOrUp, after its mouseReleased call.
	 */
	private GuiButton selectedButton;

	public GuiUpgrade(ContainerUpgrade cont) {
		super(cont);
		con = cont;

		// Panel height used to center the screen and to size the textured background; xSize keeps
		// the base class value.
		ySize = 94;
	}

	public void initGui() {
		super.initGui();
		// With no held stack the screen closes itself here, once it is shown, before any read of the stack.
		if (!con.getSlot(0).getHasStack()) {
			con.inv.player.closeScreen();
			return;
		}
		int left = (width - xSize) / 2;
		int top = (height - ySize) / 2;
		// Each stays 0 unless the branch for the matching id reads it from the tag.
		byte out = 0, in = 0, fin = 0;

		ItemStack stack = con.getSlot(0).getStack();

		// Unless stack.hasTagCompound() holds, this writes fresh tags (zeroed direction bytes for ids below 4,
		// white "Color" otherwise), so the reads below find their keys.
		if (!stack.hasTagCompound()) {
			if (con.id < 4) {
				NBTTagCompound nbt = new NBTTagCompound();
				if (con.id == 1)
					nbt.setByte("Out", (byte) 0);
				if (con.id == 2)
					nbt.setByte("In", (byte) 0);
				if (con.id == 3) {
					nbt.setByte("Out", (byte) 0);
					nbt.setByte("In", (byte) 0);
					nbt.setByte("Fin", (byte) 0);
				}
				stack.setTagInfo("Factory", nbt);
			} else {
				stack.setTagInfo("Color", new NBTTagInt("Color", 0xffffff));
			}
		}

		// Stored bytes index the Const name tables directly, so they must stay below those tables'
		// lengths; the cycling in actionPerformed(GuiButton) keeps them there.
		if (con.id == 1) {
			out = stack.getTagCompound().getCompoundTag("Factory").getByte("Out");
			buttonList.add(new GuiButton(0, left + 5, top + 25, 166, 20, I18n.getString("gui.brinorex.outdir") + " " + I18n.getString(Const.name_out[out])));
		} else if (con.id == 2) {
			in = stack.getTagCompound().getCompoundTag("Factory").getByte("In");
			buttonList.add(new GuiButton(1, left + 5, top + 47, 166, 20, I18n.getString("gui.brinorex.indir") + " " + I18n.getString(Const.name_in[in])));
		} else if (con.id == 3) {
			NBTTagCompound nbt = stack.getTagCompound().getCompoundTag("Factory");
			out = nbt.getByte("Out");
			in = nbt.getByte("In");
			fin = nbt.getByte("Fin");
			buttonList.add(new GuiButton(0, left + 5, top + 25, 166, 20, I18n.getString("gui.brinorex.outdir") + " " + I18n.getString(Const.name_out[out])));
			buttonList.add(new GuiButton(1, left + 5, top + 47, 166, 20, I18n.getString("gui.brinorex.indir") + " " + I18n.getString(Const.name_in[in])));
			buttonList.add(new GuiButton(2, left + 5, top + 69, 166, 20, I18n.getString("gui.brinorex.findir") + " " + I18n.getString(Const.name_in[fin])));
		} else if (con.id == 4) {
			// Splits the packed int into 0 to 1 slider positions; for 0x3366CC, r = 51/255 = 0.2,
			// g = 102/255 = 0.4, b = 204/255 = 0.8.
			int color = stack.getTagCompound().getInteger("Color");
			tempc = color;
			float r = ((color & 0xff0000) >> 16) / 255F;
			float g = ((color & 0xff00) >> 8) / 255F;
			float b = (color & 0x0000ff) / 255F;
			buttonList.add(new GuiBFSlider(3, left + 5, top + 25, I18n.getString("gui.brinorex.red"), r, this));
			buttonList.add(new GuiBFSlider(4, left + 5, top + 47, I18n.getString("gui.brinorex.gre"), g, this));
			buttonList.add(new GuiBFSlider(5, left + 5, top + 69, I18n.getString("gui.brinorex.blu"), b, this));
		}

		// Sends the tags seeded above so the other side sees them before any edit.
		con.detectAndSendChanges();
	}

	/**
	 * Writes one channel back to the stack and syncs through con.detectAndSendChanges(). Any id other than 3 or 4
	 * sets blue. The value is truncated, so 0.5 becomes 127.
	 */
	protected void finishedSlider(int id, float val) {
		// Assumes slot 0 still holds a stack; a missing "Color" is seeded white before the channel
		// read.
		ItemStack stack = con.getSlot(0).getStack();
		if (!stack.hasTagCompound() || !stack.getTagCompound().hasKey("Color"))
			stack.setTagInfo("Color", new NBTTagInt("Color", 0xffffff));

		int color = stack.getTagCompound().getInteger("Color");
		int r = (color & 0xff0000) >> 16;
		int g = (color & 0x00ff00) >> 8;
		int b = color & 0x0000ff;

		if (id == 3)
			r = (int) (val * 255);
		else if (id == 4)
			g = (int) (val * 255);
		else
			b = (int) (val * 255);

		// Repacks the channels; with 0x3366CC and id 4 at 0.5, g becomes 127 (0x7F), giving
		// 0x337FCC.
		color = (r << 16) | (g << 8) | b;
		stack.setTagInfo("Color", new NBTTagInt("Color", color));
		tempc = color;

		con.detectAndSendChanges();
	}

	@Override
	@SuppressWarnings("unchecked")
	protected void mouseClicked(int x, int y, int button) {
		super.mouseClicked(x, y, button);
		// Only the left button selects; every button is tested, so the last one reporting a press
		// becomes selectedButton.
		if (button == 0)
			for (int l = 0; l < buttonList.size(); ++l) {
				GuiButton guibutton = (GuiButton) buttonList.get(l);
				if (guibutton.mousePressed(mc, x, y)) {
					selectedButton = guibutton;
				}
			}
	}

	/**
	 * Builds a preview color from the slider's current value; apart from seeding a white "Color"
	 * when absent, the stack keeps its old value and only tempc changes.
	 */
	protected void mouseDragged(GuiBFSlider sl) {
		ItemStack stack = con.getSlot(0).getStack();
		if (!stack.hasTagCompound() || !stack.getTagCompound().hasKey("Color"))
			stack.setTagInfo("Color", new NBTTagInt("Color", 0xffffff));

		int color = stack.getTagCompound().getInteger("Color");
		int r = (color & 0xff0000) >> 16;
		int g = (color & 0x00ff00) >> 8;
		int b = color & 0x0000ff;

		if (sl.id == 3)
			r = (int) (sl.sliderValue * 255);
		else if (selectedButton.id == 4)
			g = (int) (sl.sliderValue * 255);
		else if (selectedButton.id == 5)
			b = (int) (sl.sliderValue * 255);

		color = (r << 16) | (g << 8) | b;
		tempc = color;
	}

	@Override
	protected void mouseMovedOrUp(int x, int y, int which) {
		super.mouseMovedOrUp(x, y, which);
		// Only a left release ends the drag, and clearing the field stops a later release reaching
		// the same button.
		if (selectedButton != null && which == 0) {
			selectedButton.mouseReleased(x, y);
			selectedButton = null;
		}
	}

	protected void actionPerformed(GuiButton button) {
		// Only ids 0 to 2 are direction buttons; the slider ids 3 to 5 fall through untouched.
		if (button.id < 3) {
			ItemStack stack = con.getSlot(0).getStack();
			if (!stack.hasTagCompound() || !stack.getTagCompound().hasKey("Factory"))
				stack.setTagInfo("Factory", new NBTTagCompound());

			NBTTagCompound nbt = stack.getTagCompound().getCompoundTag("Factory");
			if (button.id == 0) {
				// Steps to the next table index and wraps: when Out is the last index, length - 1,
				// adding 1 gives length and resets it to 0.
				byte var = (byte) (nbt.getByte("Out") + 1);
				if (var >= Const.name_out.length)
					var = 0;
				button.displayString = I18n.getString("gui.brinorex.outdir") + " " + I18n.getString(Const.name_out[var]);
				nbt.setByte("Out", var);
			} else if (button.id == 1) {
				byte var = (byte) (nbt.getByte("In") + 1);
				if (var >= Const.name_in.length)
					var = 0;
				button.displayString = I18n.getString("gui.brinorex.indir") + " " + I18n.getString(Const.name_in[var]);
				nbt.setByte("In", var);
			} else if (button.id == 2) {
				// "Fin" cycles through the same name_in table as "In", so both share one range.
				byte var = (byte) (nbt.getByte("Fin") + 1);
				if (var >= Const.name_in.length)
					var = 0;
				button.displayString = I18n.getString("gui.brinorex.findir") + " " + I18n.getString(Const.name_in[var]);
				nbt.setByte("Fin", var);
			}

			// Syncs the changed byte after the label and tag are updated.
			con.detectAndSendChanges();
		}
	}

	/**
	 * Draw the foreground layer for the GuiContainer (everything in front of the items)
	 */
	@Override
	protected void drawGuiContainerForegroundLayer(int mouseX, int mouseY) {
		// Title comes from the slot 0 stack's unlocalized name plus ".name", so a stack must be
		// present while drawing.
		String s = I18n.getString(con.getSlot(0).getStack().getUnlocalizedName() + ".name");
		fontRenderer.drawString(s, 6, 14 - fontRenderer.FONT_HEIGHT / 2, 0x404040);
	}

	/**
	 * True until the first background draw, which runs the seeding block once.
	 */
	boolean init = true;

	/**
	 * Draw the background layer for the GuiContainer (everything behind the items)
	 */
	@Override
	protected void drawGuiContainerBackgroundLayer(float partialTicks, int mouseX, int mouseY) {
		// Repeats the tag seeding from initGui once, on the first background draw.
		if (init) {
			init = false;
			ItemStack stack = con.getSlot(0).getStack();
			if (!stack.hasTagCompound()) {
				if (con.id < 4) {
					NBTTagCompound nbt = new NBTTagCompound();
					if (con.id == 1)
						nbt.setByte("Out", (byte) 0);
					if (con.id == 2)
						nbt.setByte("In", (byte) 0);
					if (con.id == 3) {
						nbt.setByte("Out", (byte) 0);
						nbt.setByte("In", (byte) 0);
						nbt.setByte("Fin", (byte) 0);
					}
					stack.setTagInfo("Factory", nbt);
				} else {
					stack.setTagInfo("Color", new NBTTagInt("Color", 0xffffff));
				}
			}
		}

		// Resets the GL color to white so the panel texture is drawn untinted.
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		this.mc.getTextureManager().bindTexture(guiTex);
		int left = (width - xSize) / 2;
		int top = (height - ySize) / 2;
		drawTexturedModalRect(left, top, 0, 0, xSize, ySize);

		// Preview stack of the furnace block with metadata 5.
		ItemStack furnace = new ItemStack(BetterFurnaces.instance.blockbf, 1, 5);

		if (con.id == 4) {
			// The static tint and scale are changed only around the render call and restored right
			// after, so later item renders get white and scale 1.
			ItemBetterFurnace.color = tempc;
			GuiContainer.itemRenderer.renderWithColor = true;
			RenderBF.scale = 2F;
			// Centers the scaled preview: at scale 2 the x is guiLeft + xSize/2 - 8.
			GuiContainer.itemRenderer.renderItemIntoGUI(fontRenderer, this.mc.renderEngine, furnace, guiLeft + xSize / 2 - (int) (RenderBF.scale * 4f), guiTop + 112);
			RenderBF.scale = 1F;
			ItemBetterFurnace.color = 0xffffff;
		}
	}
}
