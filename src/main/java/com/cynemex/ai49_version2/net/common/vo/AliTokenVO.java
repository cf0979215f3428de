package com.cynemex.ai49_version2.net.common.vo;

/**
 * Where uploads go: the object-storage bucket, its endpoint (host without scheme), the folder for
 * the files and the URL the storage SDK fetches its temporary credentials from.
 */
public class AliTokenVO {
    private String bucketName;
    private String endPoint;
    private String fileDir;
    private String getTokenUrl;

    public String getBucketName() {
        return bucketName;
    }

    public String getEndPoint() {
        return endPoint;
    }

    public String getFileDir() {
        return fileDir;
    }

    public String getGetTokenUrl() {
        return getTokenUrl;
    }
}
