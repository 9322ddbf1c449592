package org.util.dozer;

import java.util.UUID;

import org.dozer.DozerConverter;

/**
 * 扩展UUID属性拷贝，采用Dozer框架的转换器进行数据拷贝。
 */
public class UUIDConverter extends DozerConverter<UUID, UUID> {

	public UUIDConverter() {
		super(UUID.class, UUID.class);
	}

	@Override
	public UUID convertFrom(UUID paramS, UUID paramD) {
		// Builds a new UUID with the same value; a null paramS yields null.
		return paramS == null ? null : UUID.fromString(paramS.toString());
	}

	@Override
	public UUID convertTo(UUID paramS, UUID paramD) {
		return paramS == null ? null : UUID.fromString(paramS.toString());
	}
}
