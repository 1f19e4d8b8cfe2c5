package com.example.iaplibrary.model;

import android.os.Parcelable;

import staq.Metadata2;

@Metadata2(d1 = "\0\n\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\bf\u0018\u00002\u00020\u0001\u00a8\u0006\u0002", d2 = {"Lcom/example/iaplibrary/model/IapData;", "Landroid/os/Parcelable;", "libIAP_release"}, k = 1, mv = {1, 7, 1}, xi = 48)
public interface IapData extends Parcelable {}
