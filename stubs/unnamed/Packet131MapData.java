package unnamed;

/** Stand-in for Minecraft 1.6.4's Packet131MapData (host), which carries FML's tiny packets. */
public class Packet131MapData extends Packet {
	public short itemID;
	public short uniqueID;
	public byte[] itemData;

	public Packet131MapData(short itemID, short uniqueID, byte[] itemData) {
		this.itemID = itemID;
		this.uniqueID = uniqueID;
		this.itemData = itemData;
	}
}
