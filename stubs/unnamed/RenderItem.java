package unnamed;

/** Stand-in for Minecraft 1.6.4's RenderItem (host): draws an item in a screen, a block item as a block. */
public class RenderItem {
	public boolean renderWithColor = true;
	/** The tint of the last item drawn. */
	public int lastColor;
	public final RenderBlocks renderBlocks = new RenderBlocks(null);

	public void renderItemIntoGUI(FontRenderer font, TextureManager textures, ItemStack stack, int x, int y) {
		Item item = stack.getItem();
		lastColor = renderWithColor ? item.getColorFromItemStack(stack, 0) : 0xFFFFFF;
		// Other items draw nothing here, unlike the game.
		if (item instanceof ItemBlock)
			renderBlocks.renderBlockAsItem(Block.blocksList[((ItemBlock) item).getBlockID()], stack.getItemDamage(), 1.0F);
	}
}
