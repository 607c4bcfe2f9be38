package unnamed;

/** Stand-in for Minecraft 1.6.4's EntityLivingBase (host): what the mod reads of a placer. */
public class EntityLivingBase {
	public World worldObj;
	public float rotationYaw;

	public EntityLivingBase(World world) {
		worldObj = world;
	}
}
