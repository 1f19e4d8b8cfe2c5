package com.example.iaplibrary.model;

import android.os.Parcelable;

public interface IapData extends Parcelable {}
