// Stand-in for Minecraft's packet buffer.
package net.minecraft;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;

public record class_2540(ByteBuf parent) {
    public byte[] bytes() { return ByteBufUtil.getBytes(parent); }
}
