package com.ralsanor.library.common;

import android.graphics.Matrix;

public class MatrixUtils {
	
	/**
	 * One shared buffer for all calls; each call overwrites it with the nine values of the given
	 * matrix.
	 */
	private static float[] values = new float[9];
	
	/**
	 * 对matrix的缩放值获取
	 * 
	 * @param matrix Matrix
	 * @return 在x方向上缩放大小
	 */
	public static float getScaleX(Matrix matrix ) {
		// Reads the scale component only; with rotation or skew this is not the true scale factor.
		return getMatrixValue(matrix, Matrix.MSCALE_X);
	}
	
	/**
	 * 对matrix的缩放值获取
	 *
	 * @param matrix Matrix
	 * @return 在y方向上缩放大小
	 */
	public static float getScaleY(Matrix matrix ) {
		return getMatrixValue(matrix, Matrix.MSCALE_Y);
	}
	
	/**
	 * 对matrix的平移值获取
	 *
	 * @param matrix Matrix
	 * @return 在x方向上平移大小
	 */
	public static float getTransX(Matrix matrix ) {
		return getMatrixValue(matrix, Matrix.MTRANS_X);
	}
	
	/**
	 * 对matrix的平移值获取
	 *
	 * @param matrix Matrix
	 * @return 在y方向上平移大小
	 */
	public static float getTransY(Matrix matrix ) {
		return getMatrixValue(matrix, Matrix.MTRANS_Y);
	}

	/**
	 * 对matrix的取值
	 * 
	 * @param matrix Matrix
	 * @param type Matrix.MSCALE_X|Matrix.MSCALE_Y|Matrix.MTRANS_X|Matrix.MTRANS_Y
	 * @return 值
	 */
	public static float getMatrixValue(Matrix matrix,int type ) {
		// getValues fills the 3x3 matrix in row-major order, so type is an index from 0 to 8 into
		// that array.
		matrix.getValues(values );
		return values[type];
	}
}
