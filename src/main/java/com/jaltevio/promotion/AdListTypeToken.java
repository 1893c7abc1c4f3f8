/*
 * Captures the generic type ResponseResult of an ArrayList of HotAdEntity for Gson
 * deserialization.
 */
package com.jaltevio.promotion;

import com.jaltevio.promotion.entity.HotAdEntity;
import com.jaltevio.promotion.entity.ResponseResult;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class AdListTypeToken extends TypeToken<ResponseResult<ArrayList<HotAdEntity>>> {
}
