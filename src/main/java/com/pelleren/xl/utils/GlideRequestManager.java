/*
 * A subclass of Glide's RequestManager that hands out GlideRequestBuilder instances in place of
 * plain RequestBuilders. The as method is the factory for them. e, f and the three load helpers
 * call the superclass and cast its result, so those casts hold only when the superclass builds
 * through the overridden as. Request options passed to a are turned into GlideRequestOptions
 * before they reach the superclass.
 */
package com.pelleren.xl.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.io.File;

public class GlideRequestManager extends RequestManager {

    public GlideRequestManager(Glide glide, m1.h_2 lifecycle,
                               m1.m_2 treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public <ResourceType> GlideRequestBuilder<ResourceType> as(Class<ResourceType> resourceClass) {
        return new GlideRequestBuilder<>(b, this, resourceClass, c);
    }

    @Override
    public GlideRequestBuilder<Bitmap> e() {
        return (GlideRequestBuilder<Bitmap>) super.e();
    }

    @Override
    public GlideRequestBuilder<Drawable> f() {
        return (GlideRequestBuilder<Drawable>) super.f();
    }

    /**
     * Works like load(String) but with a narrowed return type. The cast throws ClassCastException
     * if the superclass returns anything other than a GlideRequestBuilder.
     */
    public GlideRequestBuilder<Drawable> loadFromString(String string) {
        return (GlideRequestBuilder<Drawable>) super.load(string);
    }

    public GlideRequestBuilder<Drawable> loadFromFile(File file) {
        return (GlideRequestBuilder<Drawable>) super.load(file);
    }

    public GlideRequestBuilder<Drawable> loadFromResourceId(Integer resourceId) {
        return (GlideRequestBuilder<Drawable>) super.load(resourceId);
    }

    // Options that are not GlideRequestOptions are copied into a new GlideRequestOptions first.
    @Override
    protected void a(p1.f_2 requestOptions) {
        if (requestOptions instanceof GlideRequestOptions) {
            super.a(requestOptions);
        } else {
            super.a(new GlideRequestOptions().a(requestOptions));
        }
    }

}
