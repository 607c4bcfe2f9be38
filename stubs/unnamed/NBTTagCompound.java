package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for Minecraft 1.6.4's NBTTagCompound (host): named tags by key. */
public class NBTTagCompound extends NBTBase {
	/**
	 * Keys keep their insertion order here when written or copied, unlike the game's HashMap.
	 */
	private Map<String, NBTBase> tagMap = new LinkedHashMap<String, NBTBase>();

	public NBTTagCompound() {
		this("");
	}

	public NBTTagCompound(String name) {
		super(name);
	}

	public byte getId() {
		return 10;
	}

	public void setTag(String key, NBTBase tag) {
		tagMap.put(key, tag.setName(key));
	}

	public void setByte(String key, byte value) {
		setTag(key, new NBTTagByte(key, value));
	}

	public void setBoolean(String key, boolean value) {
		setByte(key, (byte) (value ? 1 : 0));
	}

	public void setInteger(String key, int value) {
		setTag(key, new NBTTagInt(key, value));
	}

	public void setString(String key, String value) {
		setTag(key, new NBTTagString(key, value));
	}

	public boolean hasKey(String key) {
		return tagMap.containsKey(key);
	}

	/**
	 * A tag of another type under the key throws a plain ClassCastException in this stub, where
	 * the game wraps it in a crash report.
	 */
	public byte getByte(String key) {
		return hasKey(key) ? ((NBTTagByte) tagMap.get(key)).data : 0;
	}

	public boolean getBoolean(String key) {
		return getByte(key) != 0;
	}

	public int getInteger(String key) {
		return hasKey(key) ? ((NBTTagInt) tagMap.get(key)).data : 0;
	}

	public String getString(String key) {
		return hasKey(key) ? ((NBTTagString) tagMap.get(key)).data : "";
	}

	public NBTTagCompound getCompoundTag(String key) {
		return hasKey(key) ? (NBTTagCompound) tagMap.get(key) : new NBTTagCompound(key);
	}

	public NBTTagList getTagList(String key) {
		return hasKey(key) ? (NBTTagList) tagMap.get(key) : new NBTTagList(key);
	}

	void write(DataOutput out) throws IOException {
		for (NBTBase tag : tagMap.values())
			writeNamedTag(tag, out);
		out.writeByte(0);
	}

	void load(DataInput in) throws IOException {
		tagMap.clear();
		for (NBTBase tag; (tag = readNamedTag(in)) != null; )
			tagMap.put(tag.getName(), tag);
	}

	public NBTBase copy() {
		NBTTagCompound copy = new NBTTagCompound(getName());
		for (Map.Entry<String, NBTBase> e : tagMap.entrySet())
			copy.setTag(e.getKey(), e.getValue().copy());
		return copy;
	}
}
