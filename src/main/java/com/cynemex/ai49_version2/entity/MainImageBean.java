package com.cynemex.ai49_version2.entity;

/**
 * A template on the home list: the sample's size in pixels, its small and large image resources,
 * the isSyn layout code, the prompt text (context), the template name and its ratio ("9:16",
 * "1:1" or "16:9").
 */
public class MainImageBean {
    public int width;
    public int height;
    public int imgSrc;
    public int imgSrcBig;
    public int isSyn;
    public String context;
    public String name;
    public String radio;

    public MainImageBean(int width, int height, int imgSrc, int imgSrcBig, int isSyn, String context, String name, String radio) {
        this.width = width;
        this.height = height;
        this.imgSrc = imgSrc;
        this.imgSrcBig = imgSrcBig;
        this.isSyn = isSyn;
        this.context = context;
        this.name = name;
        this.radio = radio;
    }
}
