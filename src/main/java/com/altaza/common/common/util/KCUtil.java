package com.altaza.common.common.util;

import java.nio.ByteBuffer;

import kyotocabinet.DB;

public class KCUtil {
    /**
     * genKey writes 4 + 1 bytes into a buffer of this size. genMobile rejects keys of any other
     * length.
     */
    public static int BUFFER_LENGTH = 5;  //11位手机号

    /**
     * 清除缓存
     */
    public static void remove(String moblie, DB db)
    {
        if(db.get(genKey(moblie))==null)
        {
            return ;
        }
        db.remove(genKey(moblie));
    }

    /**
     * 获取缓存
     * @param moblie 手机号码
     * @param db  缓存对象
     * @return   状态值 指定的手机号无数据时返回1  否则返回存储的状态值
     */
    public static byte get(String moblie, DB db)
    {
        // Only the first byte is read. A value written by setGw gives the gateway ID's high byte,
        // e.g. gwId 300 (0x012C) reads as 1.
        byte[] value = db.get(genKey(moblie));
        if(value==null){
            return 1;
        }
        ByteBuffer  buffer = ByteBuffer.wrap(value);
        return buffer.get();
    }

    /**
     * 设置缓存
     * @param moblie 手机号
     * @param db    缓存对象
     * @param status  状态值
     */
    public static void set(String moblie, DB db, byte status)
    {
        ByteBuffer  buffer = ByteBuffer.allocate(1);
        buffer.put(status);
        byte[] data  = buffer.array();
        db.set(genKey(moblie), data);
    }
    
    /**
     * 设置缓存
     * @param moblie 手机号
     * @param db    缓存对象
     * @param gwId  网关ID
     */
    public static void setGw(String moblie, DB db,short gwId)
    {
        // Written big-endian in 2 bytes, so this value cannot be read back as a status by get.
        ByteBuffer  buffer = ByteBuffer.allocate(2);
        buffer.putShort(gwId);
        byte[] data  = buffer.array();
        db.set(genKey(moblie), data);
    }

    /**
     * 生成缓存的key值  将一个11位的手机号放到5字节中的原理为  11位手机号最大值为99999999999 转16进制为 174876e7ff  可以用5个字节存放
     * @param mobile
     * @return
     */
    public  static   byte[]   genKey(String mobile)
    {
        if(mobile==null || mobile.length() <1)
        {
            return null;
        }
        // Builds the number digit by digit with no digit check. For example, "258" gives 258
        // (0x102), and the key is 00 00 00 01 02.
        long  tmp  = 0L;
        for(int i=0;i<mobile.length();i++)
        {
            tmp  = tmp *10;
            tmp += (mobile.charAt(i) - '0');
        }
        // The mask keeps bits 8 to 39. After the shift that is at most 32 bits, so it fits the
        // int.
        int   hi   = (int) ((tmp & 0xFFFFFFFF00L)>>8);
        byte  low  = (byte) (tmp & 0xFF);
        ByteBuffer  buffer = ByteBuffer.allocate(BUFFER_LENGTH);
        buffer.putInt(hi);
        buffer.put(low);
        return  buffer.array();
    }

    /**
     * 通过二进制数据得到手机号
     * @param key  二进制的byte数组
     * @return  手机号码
     */
    public  static  String  genMobile(byte[]  key)
    {
        if(key.length !=  BUFFER_LENGTH){
            return "";
        }
        ByteBuffer bf = ByteBuffer.allocate(BUFFER_LENGTH);
        bf.put(key);
        // Bytes are signed. Adding 256 restores the range 0 to 255, e.g. -1 becomes 255.
        int end = bf.get(4);
        if(end<0)  //负数变正数
        {
            end = 256+end;
        }
        // The cast before the shift keeps the top byte, and the mask drops sign-extension bits. A
        // key from "0258" gives back "258", because leading zeros are not recovered.
        long  mobile = ( (long)bf.getInt(0) <<8 & 0xFFFFFFFF00L ) + end;
        return String.valueOf(mobile);
    }
}
