/*
 * Defines the furnace block and hands placing, right-clicks and neighbour changes to the
 * TileEntityBetterFurnace at its position. That tile also decides the light level, the facing, the
 * burning state and the tint. Textures come from a table indexed first by metadata and then by
 * side, front or lit front. In the world the front is the tile's facing side, and the lit front
 * shows while it burns.
 */
package brinorex.mods.betterfurnaces.core;

import brinorex.mods.betterfurnaces.BetterFurnaces;
import brinorex.mods.betterfurnaces.gui.RenderBF;

import unnamed.BlockContainer;
import unnamed.EntityLivingBase;
import unnamed.EntityPlayer;
import unnamed.IBlockAccess;
import unnamed.Icon;
import unnamed.IconRegister;
import unnamed.ItemStack;
import unnamed.Material;
import unnamed.TileEntity;
import unnamed.World;

/** The furnace block: metadata 0 to 4 is the tier, 5 the preview of the colour screen*/
public class BlockBetterFurnace extends BlockContainer {
	/** side, front and lit front of each metadata*/
	private Icon[][] icons = new Icon[6][3];

	public BlockBetterFurnace(int id) {
		super(id, Material.rock);
		setUnlocalizedName("brinorex.bf");
	}

	@Override
	public TileEntity createNewTileEntity(World world) {
		return new TileEntityBetterFurnace();
	}

	@Override
	public void onBlockPlacedBy(World world, int x, int y, int z, EntityLivingBase entity, ItemStack stack) {
		((TileEntityBetterFurnace)world.getBlockTileEntity(x, y, z)).placedBy(entity, stack);
	}

	@Override
	public boolean onBlockActivated(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
		// GUI id 0 is the furnace screen, while the upgrades' own screens use ids 1 to 4.
		// Returning true marks the click as handled.
		player.openGui(BetterFurnaces.instance, 0, world, x, y, z);
		return true;
	}

	@Override
	public void onNeighborBlockChange(World world, int x, int y, int z, int neighborID) {
		((TileEntityBetterFurnace)world.getBlockTileEntity(x, y, z)).blockUpdate();
	}

	@Override
	public int getLightValue(IBlockAccess world, int x, int y, int z) {
		TileEntity tile = world.getBlockTileEntity(x, y, z);
		// The tile can be missing or of another type while the world is being read, so anything
		// else gives no light.
		return tile instanceof TileEntityBetterFurnace ? ((TileEntityBetterFurnace)tile).getLightValue() : 0;
	}

	@Override
	public int getRenderType() {
		return RenderBF.atmID;
	}

	@Override
	public void registerIcons(IconRegister register) {
		for (int i = 0; i < icons.length; ++i) {
			icons[i][0] = register.registerIcon("betterfurnaces:furnace_" + i + "_side");
			icons[i][1] = register.registerIcon("betterfurnaces:furnace_" + i + "_front");
			icons[i][2] = register.registerIcon("betterfurnaces:furnace_" + i + "_lit");
		}
	}

	/** Without a world the front is side 3*/
	@Override
	public Icon getIcon(int side, int metadata) {
		// Metadata indexes the six rows, so values 0 to 5 are valid. Without a world there is no
		// burning state, so the lit front is never chosen here.
		return icons[metadata][side == 3 ? 1 : 0];
	}

	@Override
	public Icon getBlockTexture(IBlockAccess world, int x, int y, int z, int side) {
		TileEntityBetterFurnace tile = (TileEntityBetterFurnace)world.getBlockTileEntity(x, y, z);
		Icon[] tier = icons[world.getBlockMetadata(x, y, z)];
		// Only the side the tile faces gets a front texture; all five others use the side texture.
		if (side != tile.getFacing())
			return tier[0];
		return tile.isBurning() ? tier[2] : tier[1];
	}

	/** The second pass of RenderBF is tinted by the colour of the upgrades*/
	@Override
	public int colorMultiplier(IBlockAccess world, int x, int y, int z) {
		int color = ((TileEntityBetterFurnace)world.getBlockTileEntity(x, y, z)).getColor();
		// A colour of -1 means no upgrade sets one, which is what ItemUpgrade.getColor returns. In
		// that case, and in the untinted pass, 0xFFFFFF leaves the texture unchanged. A Color
		// Upgrade set to 0x3366FF therefore gives 0xFFFFFF in the first pass and 0x3366FF in the
		// second.
		return RenderBF.plain && color != -1 ? color : 0xFFFFFF;
	}
}
